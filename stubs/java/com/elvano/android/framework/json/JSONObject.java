package com.elvano.android.framework.json;

/**
 * Stand-in for the platform framework's JSON object, over org.json. Missing keys read as 0 or
 * null.
 */
public class JSONObject {
    private final org.json.JSONObject json;

    public JSONObject(org.json.JSONObject json) {
        this.json = json;
    }

    public int getIntValue(String key) {
        return json.optInt(key);
    }

    public JSONObject getJSONObject(String key) {
        org.json.JSONObject value = json.optJSONObject(key);
        return value == null ? null : new JSONObject(value);
    }

    public String getString(String key) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
