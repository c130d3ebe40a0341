/* Stand-in for the Aria download library's listener base (not served in the form the app calls): the
 * generated "$$DownloadListenerProxy" classes extend it to relay task events to their host. */
package com.arialyy.aria.core.scheduler;

public abstract class NormalTaskListener<T> {
    public abstract void setListener(Object obj);

    public void onTaskRunning(T task) {}

    public void onTaskComplete(T task) {}
}
