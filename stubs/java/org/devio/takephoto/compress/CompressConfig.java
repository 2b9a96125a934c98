package org.devio.takephoto.compress;

/**
 * Stand-in for the TakePhoto library's CompressConfig. This stand-in does not compress images, so
 * the config is accepted and not used.
 */
public class CompressConfig {
    private boolean enableReserveRaw;

    private CompressConfig() {
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder enableReserveRaw(boolean enableReserveRaw) {
            config.enableReserveRaw = enableReserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
