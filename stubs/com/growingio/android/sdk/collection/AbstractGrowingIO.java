/* Stand-in for GrowingIO's tracker base (analytics service, not rebuilt): getInstance() gives the started
 * tracker; events and variables are sent nowhere. */
package com.growingio.android.sdk.collection;

import org.json.JSONObject;

public abstract class AbstractGrowingIO {
    static GrowingIO instance = new GrowingIO(new Configuration());

    public static GrowingIO getInstance() {
        return instance;
    }

    public void track(String event, JSONObject variables) {}
    public void setEvar(JSONObject variables) {}
    public void setEvar(String key, String value) {}
    public void setPageVariable(Object page, JSONObject variables) {}
    public void setPeopleVariable(JSONObject variables) {}
    public void setUserId(String userId) {}
    public void clearUserId() {}
}
