package cn.zenbedex.android.core.device;

import android.content.Context;

/**
 * Keeps the session id in the preferences and on external storage.
 */
class SessionWriteTask implements Runnable {
    final SessionStore store;
    final Context context;

    SessionWriteTask(SessionStore store, Context context) {
        this.store = store;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // cachedValue is read when the task runs, not when it was queued; a failed preference
            // write skips the external copy.
            SessionStore.writeStored(context, store.cachedValue);
            SessionStore.saveToExternal(context, store.cachedValue);
        } catch (Exception ignored) {
        }
    }
}
