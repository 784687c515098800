/*
 * Sends the platform core's debug and warning messages to Android's log under the tag BCore.
 */
package com.elvano.bcore.base;

import android.util.Log;

public class BCoreLog {
    private static final String TAG = "BCore";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
