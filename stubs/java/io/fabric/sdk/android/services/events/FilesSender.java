package io.fabric.sdk.android.services.events;

import java.io.File;
import java.util.List;

/**
 * Stand-in for the Fabric SDK's FilesSender: sends a batch of event files.
 */
public interface FilesSender {

    /**
     * @return true when the files were sent and may be deleted
     */
    boolean send(List<File> files);
}
