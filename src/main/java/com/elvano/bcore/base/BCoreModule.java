package com.elvano.bcore.base;

import android.content.Context;

import java.util.Map;

/**
 * A module of the platform SDK's core: it is initialised with the app's context, then answers calls
 * by function name.
 */
public abstract class BCoreModule {
    private Context mContext;

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public boolean isInit() {
        return mContext != null;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract Object callFunction(String function, Map<String, Object> args);

    public abstract String getModuleName();

    public abstract String getModuleVersion();
}
