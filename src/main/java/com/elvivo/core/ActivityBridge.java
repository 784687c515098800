package com.elvivo.core;

import com.elvivo.core.voice.NmgAudioRecorder;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.ZYWebView;

/**
 * Starts the core managers with the game activity and forwards the activity's events to them.
 */
public class ActivityBridge extends ManagerBridge {
    private static ActivityBridge s_Instance;

    public static ActivityBridge getInstance() {
        if (s_Instance == null) {
            s_Instance = new ActivityBridge();
        }
        return s_Instance;
    }

    @Override
    protected ManagerBase[] managers() {
        return new ManagerBase[]{NmgAudioRecorder.getInstance(), SYNative.getInstance()};
    }

    @Override
    public void init(Cocos2dxActivity activity) {
        super.init(activity);
        ZYWebView.setActivity(activity);
    }
}
