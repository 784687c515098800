/*
 * Checks under Robolectric that SuperSDK.invokeString routes "tools" calls to ToolsModule only
 * after it holds a context, and that the device id it returns is persisted and stable.
 */
package com.elvano.bcore.module.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elvano.bcore.base.BCoreModule;
import com.supersdk.openapi.SuperSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ToolsModuleTest {

    @Test
    public void callsReachTheHandlerOnlyAfterInit() {
        // Clears the singleton's mContext by reflection so an init from an earlier test cannot
        // leak in; before init the call must answer null.
        ReflectionHelpers.setField(BCoreModule.class, ToolsModule.getInstance(), "mContext", null);
        assertNull(SuperSDK.invokeString("tools", "getNewDeviceId", null));
        ToolsModule.getInstance().init(RuntimeEnvironment.getApplication());
        String id = SuperSDK.invokeString("tools", "getNewDeviceId", null);
        // The returned id must equal the value stored under device_id in the bcore_tools
        // preferences.
        assertEquals(id, RuntimeEnvironment.getApplication().getSharedPreferences("bcore_tools", 0).getString("device_id", null));
        assertEquals(id, SuperSDK.invokeString("tools", "getNewDeviceId", null));
        // An unknown function name yields null.
        assertNull(SuperSDK.invoke("tools", "noSuchFunction", null));
    }
}
