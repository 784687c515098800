/*
 * Passes device events to the engine. The full-screen flags are set on the UI thread, while
 * orientation and keyboard-height changes are posted to the GL thread for the native methods. All
 * three read the activity that init stored in the singleton, and each returns without doing
 * anything before init or after Clean clears it.
 */
package com.elvivo.core;

import android.view.View;

/**
 * Device events for the engine: full-screen system UI, rotation and soft-keyboard height. The
 * engine's side is native (libgame) and is called on the GL thread.
 */
public class SYNative extends ManagerBase {
    private static SYNative s_Instance;

    public static SYNative getInstance() {
        if (s_Instance == null) {
            s_Instance = new SYNative();
        }
        return s_Instance;
    }

    /**
     * Static, so it reaches the activity through the singleton. The sticky immersive flag lets
     * bars the user swipes in hide again on their own.
     */
    public static void setDeviceFullScrene() {
        final android.app.Activity activity = getInstance().mContext;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
    }

    /**
     * An instance method, unlike the other two, but it likewise posts the native call to the GL
     * thread.
     */
    public void onDeviceOrantationChanged() {
        if (mContext == null) {
            return;
        }
        mContext.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                nativeDeviceOrantationChanged();
            }
        });
    }

    /**
     * The height is captured and passed unchanged to the engine on the GL thread; zero is passed
     * like any other value.
     */
    public static void KeyBoardStateChange(final int height) {
        if (getInstance().mContext == null) {
            return;
        }
        getInstance().mContext.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                nativeKeyBoardStateChange(height);
            }
        });
    }

    private static native void nativeDeviceOrantationChanged();

    private static native void nativeKeyBoardStateChange(int height);
}
