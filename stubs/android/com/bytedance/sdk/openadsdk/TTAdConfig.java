// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the init settings.
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only appId and useMediation, with no getters and with only these two setters on the
 * Builder; the SDK's config also exposes what was set, and its Builder takes more settings such as
 * the app name and a debug flag.
 */
public final class TTAdConfig {
    private final String appId;
    private final boolean useMediation;

    private TTAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.useMediation = builder.useMediation;
    }

    public static final class Builder {
        private String appId;
        private boolean useMediation;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
