/* Stand-in for GrowingIO's start options (analytics service, not rebuilt): it keeps what it is given. */
package com.growingio.android.sdk.collection;

public class Configuration {
    boolean trackAllFragments;
    boolean debugMode;

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }
}
