package com.supersdk.framework.callbacklistener;

/**
 * Stand-in for the platform SDK's callback of the same name.
 */
public interface ILoginCallBack {
    void onFinished(String msg, int code);
}
