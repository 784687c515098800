package com.elvano.android.framework;

import com.elvano.android.framework.json.JSONObject;

/**
 * Stand-in for the platform framework's JSON helper; it hands on to org.json.
 */
public class JsonUtils {

    /**
     * @return the parsed object, or null when text is not a JSON object
     */
    public static JSONObject parseObject(String text) {
        try {
            return new JSONObject(new org.json.JSONObject(text));
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
