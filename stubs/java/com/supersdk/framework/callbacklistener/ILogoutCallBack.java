package com.supersdk.framework.callbacklistener;

/**
 * Stand-in for the platform SDK's callback of the same name.
 */
public interface ILogoutCallBack {
    void onFinished(String result, int code, int flagFunction);
}
