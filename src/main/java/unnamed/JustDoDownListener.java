/*
 * Callbacks for a batch download: the local file check starts and ends, then the download starts,
 * reports progress and ends with a success count.
 */
package unnamed;

import java.util.List;

public interface JustDoDownListener {
    void localDetectionStart();

    void localDetectionEnd(List<String> downloadList);

    void loadStart(List<String> downloadList);

    void loadProgress(int finishedCount, int totalCount);

    void loadEnd(int successCount, int totalCount);
}
