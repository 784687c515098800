package com.supersdk.framework.callbacklistener;

/**
 * Stand-in for the platform SDK's callback of the same name.
 */
public interface IPlatformInitCallBack {
    void OnInitedCallback(int code, String msg);
    void OnCheckVersionCallback(int code, String msg, int updateType);
}
