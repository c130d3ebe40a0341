package cn.zenbedex.android.core.device;

import java.util.UUID;

/**
 * An id unique to this run of the SDK.
 */
class UniqueIdProvider {
    /**
     * Made once when the class loads, so every new process gets a new id.
     */
    private static final String ID = UUID.randomUUID().toString();

    static String getUniqueId() {
        return ID;
    }
}
