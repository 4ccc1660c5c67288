/*
 * Debug logging under the SodaSDK tag, plus a helper that builds JSON object text from alternating
 * key and value strings.
 */
package com.ixmevia.sdk.utils;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    private static final String TAG = "SodaSDK";

    public static void logD(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Turns key, value, key, value into JSON object text.
     */
    public static String wrapToJson(String... keyValues) {
        JSONObject json = new JSONObject();
        try {
            // The i + 1 < length test drops a trailing unpaired key, so ("a","1","b") gives
            // {"a":"1"}; a repeated key keeps its last value.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                json.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // A failed put ends the loop, but the pairs added before it are still returned.
            Log.e(TAG, "json 生成失败", e);
        }
        return json.toString();
    }
}
