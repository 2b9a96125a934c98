package io.fabric.sdk.android;

/**
 * Stand-in for the Fabric SDK's Fabric entry point: only the debuggable flag the Answers event
 * code reads. Fabric is never initialised here, so it is never debuggable.
 */
public class Fabric {

    public static boolean isDebuggable() {
        return false;
    }
}
