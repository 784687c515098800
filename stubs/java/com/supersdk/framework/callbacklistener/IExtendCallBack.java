package com.supersdk.framework.callbacklistener;

/**
 * Stand-in for the platform SDK's callback of the same name.
 */
public interface IExtendCallBack {
    void onFinished(String moduleName, String func, String jsonObject);
}
