package io.fabric.sdk.android.services.events;

import java.io.IOException;

/**
 * Stand-in for the Fabric SDK's FileRollOverManager: rolls the current events file over.
 */
public interface FileRollOverManager {

    boolean rollFileOver() throws IOException;

    void cancelTimeBasedFileRollOver();

    void scheduleTimeBasedRollOverIfNeeded();
}
