package com.crashlytics.android.answers;

/**
 * Stand-in for Crashlytics Answers' PredefinedEvent: an event of a fixed name with predefined
 * attributes. Nothing is sent.
 */
public abstract class PredefinedEvent<T extends PredefinedEvent> extends AnswersEvent<T> {
    protected final AnswersAttributes attributes = new AnswersAttributes(validator);

    /**
     * The event's fixed name.
     */
    protected abstract String getEventName();
}
