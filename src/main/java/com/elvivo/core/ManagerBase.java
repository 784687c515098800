package com.elvivo.core;

import android.content.Intent;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * Base of the Lua-facing managers. Keeps the game activity and the Lua function that listens to the
 * manager's messages; messages are Lua chunks handed to that function on the GL thread.
 */
public class ManagerBase {
    private static final String TAG = "ManagerBase";

    protected Cocos2dxActivity mContext = null;
    private int mLuaFuncId = -1;

    public void init(Cocos2dxActivity activity) {
        mContext = activity;
        Log.i(TAG, getClass().getSimpleName() + " set up with " + activity.getClass().getSimpleName());
    }

    public void setMsgListener(int luaFuncId) {
        mLuaFuncId = luaFuncId;
    }

    public void pushMessage(final String message) {
        final int luaFuncId = mLuaFuncId;
        if (luaFuncId == -1 || mContext == null) {
            Log.w(TAG, getClass().getSimpleName() + " has no Lua listener, dropped: " + message);
            return;
        }
        mContext.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFuncId, message);
            }
        });
    }

    public void Clean() {
        mContext = null;
        mLuaFuncId = -1;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onDestroy() {
    }
}
