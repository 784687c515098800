package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt here). The game's GL
 * view is a plain frame, and the main thread stands for the GL thread: a runnable given on the
 * main thread runs at once, one given on another thread is queued to the main looper.
 */
public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext = null;
    private Handler mGLThread;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        mGLThread = new Handler(Looper.getMainLooper());
        setContentView(new FrameLayout(this));
    }

    public void runOnGLThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mGLThread.post(runnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Cocos2dxEngine.receive("resume");
    }

    /**
     * Pauses the activity and the engine.
     */
    @Override
    protected void onPause() {
        Cocos2dxEngine.receive("pause");
        super.onPause();
    }

    /**
     * Pauses the activity and leaves the engine running.
     */
    protected void onPurePause() {
        super.onPause();
    }

    /**
     * Called by the engine's view with the soft keyboard's height when it shows, changes or hides.
     */
    public void onSoftKeyBoardChange(int nHeight) {
    }
}
