package cn.zenbedex.android.shell.inter;

/**
 * Receives the device black box once it is made.
 */
public interface FMCallback {
    /**
     * Called on the main thread, once for each initWithCallback.
     */
    void onEvent(String blackbox);
}
