package com.elvano.bcore.module.tools;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import java.util.UUID;

/**
 * The tools module's functions, called by name from ToolsModule.
 */
public class ToolsHandler {
    private static final String PREFS = "bcore_tools";
    private static final String KEY_DEVICE_ID = "device_id";

    private static class InstanceImpl {
        private static final ToolsHandler mInstance = new ToolsHandler();
    }

    public static ToolsHandler getInstance() {
        return InstanceImpl.mInstance;
    }

    /**
     * A random id made on the first call and kept in the app's preferences for every later one.
     */
    public String getNewDeviceId() {
        SharedPreferences prefs = ToolsModule.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    /**
     * Opens this app's screen in the system settings.
     */
    public void openSystemSetting() {
        Context context = ToolsModule.getInstance().getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
