/*
 * Stand-in for the WebEngage Android SDK (com.webengage:android-sdk), which Maven Central does not
 * serve. It holds only the members this app calls and sends nothing anywhere.
 */
package com.webengage.sdk.android;

public final class WebEngageConfig {
    private final String webEngageKey;
    private final boolean debugMode;

    WebEngageConfig(String webEngageKey, boolean debugMode) {
        this.webEngageKey = webEngageKey;
        this.debugMode = debugMode;
    }

    public String getWebEngageKey() {
        return webEngageKey;
    }

    public boolean getDebugMode() {
        return debugMode;
    }

    public static final class Builder {
        private String webEngageKey;
        private boolean debugMode;

        public Builder setWebEngageKey(String key) {
            this.webEngageKey = key;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(webEngageKey, debugMode);
        }
    }
}
