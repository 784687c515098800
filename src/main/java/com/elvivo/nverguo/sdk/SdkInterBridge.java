/*
 * A lazily created singleton whose only job is to name, through managers(), the SDK wrappers that
 * ManagerBridge works with.
 */
package com.elvivo.nverguo.sdk;

import com.elvivo.core.ElvaNoGServerSdkInter;
import com.elvivo.core.ElvaNoH5SDKInter;
import com.elvivo.core.ElvaNoYadSdkInter;
import com.elvivo.core.ManagerBase;
import com.elvivo.core.ManagerBridge;
import com.elvivo.core.ShareSDKInter;
import com.elvivo.core.SmsSDKInter;

/**
 * Sets up the SDK wrappers with the game activity and forwards the activity's events to them.
 */
public class SdkInterBridge extends ManagerBridge {
    private static SdkInterBridge s_Instance;

    public static SdkInterBridge getInstance() {
        if (s_Instance == null) {
            s_Instance = new SdkInterBridge();
        }
        return s_Instance;
    }

    @Override
    protected ManagerBase[] managers() {
        // A new array is built on each call, but its entries are the wrappers' own singletons, so
        // repeated calls yield the same five objects in the same order.
        return new ManagerBase[]{ShareSDKInter.getInstance(), SmsSDKInter.getInstance(), ElvaNoGServerSdkInter.getInstance(),
                ElvaNoH5SDKInter.getInstance(), ElvaNoYadSdkInter.getInstance()};
    }
}
