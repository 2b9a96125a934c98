package org.devio.takephoto.model;

/**
 * Stand-in for the TakePhoto library's TImage: one picked image, as a file path. Images are not
 * compressed, so the compressed path is the image's own path.
 */
public class TImage {
    private final String originalPath;
    private final String compressPath;

    private TImage(String path) {
        this.originalPath = path;
        this.compressPath = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
