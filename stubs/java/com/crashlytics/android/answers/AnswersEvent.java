package com.crashlytics.android.answers;

import io.fabric.sdk.android.Fabric;

/**
 * Stand-in for Crashlytics Answers' AnswersEvent: the base of an event, with its validator and
 * custom attributes. Nothing is sent.
 */
public abstract class AnswersEvent<T extends AnswersEvent> {
    protected final AnswersEventValidator validator = new AnswersEventValidator(20, 100, Fabric.isDebuggable());
    protected final AnswersAttributes customAttributes = new AnswersAttributes(validator);
}
