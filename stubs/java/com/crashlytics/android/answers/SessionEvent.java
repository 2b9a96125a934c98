package com.crashlytics.android.answers;

/**
 * Stand-in for Crashlytics Answers' SessionEvent: only the event types and the (obfuscated)
 * builder type that the app's copies of Answers internals name.
 */
public final class SessionEvent {

    private SessionEvent() {
    }

    /**
     * Builder of a session event; the SDK's build names it {@code a}. Nothing builds events here.
     */
    public static class a {
    }

    public enum Type {
        START, RESUME, PAUSE, STOP
    }
}
