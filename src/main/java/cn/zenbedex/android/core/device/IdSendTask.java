package cn.zenbedex.android.core.device;

import android.content.Context;

/**
 * Keeps the chosen device id in every place it is read from again: the preferences, the app's files,
 * external storage and the system settings.
 */
class IdSendTask implements Runnable {
    final Context context;
    final String id;

    IdSendTask(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public void run() {
        // The internal copy comes first, so it is kept if a later save fails; the first failure
        // silently skips the rest.
        try {
            DeviceIdResolver.saveToInternal(context, id);
            DeviceIdResolver.saveToExternal(context, id);
            DeviceIdResolver.saveToSettings(context, id);
        } catch (Exception ignored) {
        }
    }
}
