package com.supersdk.framework.callbacklistener;

/**
 * Stand-in for the platform SDK's callback of the same name.
 */
public interface IPayCallBack {
    void OnGetOrderIdSuccess(int code, String msg, String orderId);
    void OnFinished(int code, String msg);
}
