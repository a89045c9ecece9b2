/*
 * Stand-in for the Xiaomi ad SDK: the init settings (debug logging, staging host).
 */
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig {

    boolean debug;
    boolean staging;

    private MIMOAdSdkConfig() {
    }

    public static class Builder {
        private final MIMOAdSdkConfig config = new MIMOAdSdkConfig();

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setStaging(boolean staging) {
            config.staging = staging;
            return this;
        }

        public MIMOAdSdkConfig build() {
            return config;
        }
    }
}
