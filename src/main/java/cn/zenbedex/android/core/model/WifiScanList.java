package cn.zenbedex.android.core.model;

import org.json.JSONArray;

/**
 * The Wi-Fi networks in range: bssid, ssid and level each, as JSON text.
 */
public class WifiScanList {
    private final JSONArray networks = new JSONArray();

    public void add(String bssid, String ssid, int level) {
        JSONArray network = new JSONArray();
        // Each network is the positional array [bssid, ssid, level]; readers depend on that order.
        network.put(bssid).put(ssid).put(level);
        networks.put(network);
    }

    @Override
    public String toString() {
        return networks.toString();
    }
}
