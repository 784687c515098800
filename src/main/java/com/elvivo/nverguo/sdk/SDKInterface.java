/*
 * Connects the game's script layer to SuperSDK. The static entry points take JSON strings and
 * route them through a lazily created singleton to instance methods. Those methods read the fields
 * they need and call SuperSdkOpenApi or SuperSDK.invoke. Asynchronous results come back through
 * listener objects, which format Lua source such as "return {type = N, param = {...}}" and hand it
 * to pushMessage. All of these share the static gameData, which holds role and server details and
 * is passed to most SDK calls, plus the init flags, a pending order id and the last ad parameter
 * string. init(context) must run first, because it creates gameData and registers the callbacks.
 */
package com.elvivo.nverguo.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.supersdk.framework.ErrorCode;
import com.supersdk.framework.SuperSdkPublicVariables;
import com.supersdk.framework.callbacklistener.IExitCallBack;
import com.supersdk.framework.callbacklistener.IExtendCallBack;
import com.supersdk.framework.callbacklistener.ILoginCallBack;
import com.supersdk.framework.callbacklistener.ILogoutCallBack;
import com.supersdk.framework.callbacklistener.IPayCallBack;
import com.supersdk.framework.callbacklistener.IPlatformInitCallBack;
import com.supersdk.framework.data.GameData;
import com.supersdk.openapi.SuperSDK;
import com.supersdk.openapi.SuperSdkOpenApi;
import com.elvano.android.framework.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the ChannelBaseMgr hooks, and adds static wrappers that callers reach without holding
 * an instance.
 */
public class SDKInterface extends ChannelBaseMgr {
    private static final String TAG = "cocos2dx";
    /**
     * Single shared instance, created on the first getInstance call and reused after that.
     */
    private static SDKInterface instance = null;
    /**
     * Stays null until init runs, so any SDK call that passes gameData before then passes null.
     */
    private static GameData gameData = null;
    /**
     * Region selector handed to SuperSdkOpenApi.init, fixed at the China URL type in the shown
     * code.
     */
    private static int spUrlType = SuperSdkPublicVariables.SP_URL_TYPE_CHINA;
    /**
     * Notified only on a successful init. It is invoked without a null check, so it must be set
     * before OnInitedCallback reports success.
     */
    private ISDKInitFinishListener initFinishListener;
    /**
     * Last parameter string given to getAdDataByParam, overwritten on every call. The pay and exit
     * ad events read it later.
     */
    private static String adParamStr = null;
    /**
     * Order id cached between OnGetOrderIdSuccess and OnFinished of the same pay flow. It is null
     * whenever no order is pending.
     */
    private String payCallBack_orderId;


    // 初始化完成标志
    private boolean initFinished = false;
    /**
     * True only after OnInitedCallback reports ErrorCode.SUCCESS. Both failure paths reset it to
     * false.
     */
    private boolean initSuccess = false;
    // 是否无可用更新
    private boolean hasNoUpdate = false;
    // 是否上传隐私政策
    private boolean secretUploadFlag = false;


    /**
     * Single extension listener registered in init. It dispatches on the pair (moduleName, func),
     * and each pair maps to at most one branch below. Every value placed in a Lua command goes
     * through escapeLuaString first, so quotes in SDK data cannot end the Lua string early. If the
     * JSON fails to parse, the stack trace is printed and no message is pushed.
     */
    private IExtendCallBack mSuperSDKListener = new IExtendCallBack() {

        @Override
        public void onFinished(String moduleName, String func, String jsonObject) {
            Log.e(TAG, "super回调 mSuperSDKListener onFinished moduleName=" + moduleName + " ,funcName=" + func);

            // H5 pay request: the H5 page hands over a product id, and the game receives it as a
            // type 103 message.
            if ("h5sdk".equals(moduleName) && "callNativeAPIForPay".equals(func)) {
                /**
                 * 传入游戏商品编号到游戏
                 */
                try {
                    JSONObject jsonObj = new JSONObject(jsonObject);
                    // The "data" field holds the product id. A missing key throws JSONException,
                    // which the catch below absorbs.
                    String productId = jsonObj.getString("data");

                    Log.e(TAG, "H5支付协议回调 H5SDK传商品编号给游戏 productId=" + productId);
                    // Example: a productId of ab"c becomes return {type = 103, param = {productId
                    // = "ab\"c"}}.
                    String luaCommand = String.format("return {type = 103, param = {productId = \"%s\"}}", escapeLuaString(productId));
                    pushMessage(luaCommand);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } else if ("platform".equals(moduleName) && "payOrderId".equals(func)) {
                /**
                 * 透传订单号给H5SDK
                 */
                Log.e(TAG, "透传订单号给H5SDK接口 这里将来升级sdk可能改 现在回传订单号放在正常支付的订单号回调中");

            } else if ("h5sdk".equals(moduleName) && "callNativeAPIForCommon".equals(func)) {
                /**
                 * 传出数据给游戏
                 */
                try {
                    JSONObject jsonObj = new JSONObject(jsonObject);
                    String data = jsonObj.getString("data");
                    Log.e(TAG, "H5通用协议回调 数据传出去给游戏");
                    // The whole "data" value is passed as one Lua string, so any structure inside
                    // it must be parsed again on the Lua side.
                    String luaCommand = String.format("return {type = 102, param = \"%s\"}", escapeLuaString(data));
                    pushMessage(luaCommand);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("h5sdk".equals(moduleName) && "H5ViewDidClose".equals(func)) {
                /**
                 * 告诉游戏H5页面关闭了
                 */
                Log.e(TAG, "supersdk H5页面关闭回调");
                pushMessage("return {type = 101}");
            }

            // 2.回传金币
            if ("platform".equals(moduleName) && "gainGameCoin".equals(func)) {
                Log.e(TAG, "supersdk gainGameCoin 回调 发送成功" + jsonObject);
                // String.format with no arguments just returns the literal. The same holds for the
                // other argument-free formats below.
                String luaCommand = String.format("return {type = 130}");
                pushMessage(luaCommand);
            } else if ("platform".equals(moduleName) && "consumeGameCoin".equals(func)) {
                Log.e(TAG, "supersdk consumeGameCoin 回调 发送成功" + jsonObject);
                String luaCommand = String.format("return {type = 131}");
                pushMessage(luaCommand);
            }

            // 3.防踢防沉 某些情况上报
            else if ("platform".equals(moduleName) && "fcmStatistics".equals(func)) {
                // Parsed with the framework's own JSON types rather than org.json. Only code 1
                // produces a message. Any other code is dropped without notice.
                com.elvano.android.framework.json.JSONObject json = JsonUtils.parseObject(jsonObject);
                int code = json.getIntValue("code");
                if (1 == code) {
                    com.elvano.android.framework.json.JSONObject data = json.getJSONObject("data");
                    // All three status fields are sent as Lua strings in one type 200 message.
                    String luaCommand = String.format("return {type = 200, param = {is_fcm = \"%s\", fcm_status = \"%s\", is_warning = \"%s\"}}",
                            escapeLuaString(data.getString("is_fcm")), escapeLuaString(data.getString("fcm_status")), escapeLuaString(data.getString("is_warning")));
                    pushMessage(luaCommand);
                }
            }

            // 2.隐私
            if ("platform".equals(moduleName) && "checkPAStatus".equals(func)) {
                Log.e(TAG, "supersdk checkPAStatus 回调 发送成功" + jsonObject);

                // Code 1 sets the flag to true and any other code sets it to false. If parsing
                // fails, the previous value stays.
                try {
                    JSONObject json = new JSONObject(jsonObject);
                    int code = json.getInt("code");
                    if (1 == code) {//已上传隐私政策
                        secretUploadFlag = true;
                        Log.e(TAG, "supersdk secretUploadFlag值 设置为true");
                    } else {
                        secretUploadFlag = false;
                        Log.e(TAG, "supersdk secretUploadFlag值 设置为false");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 3.黑卡
            if ("flrsdk".equals(moduleName) && "checkFlrState".equals(func)) {
                Log.e(TAG, "supersdk checkFlrState 回调 发送成功" + jsonObject);
                try {
                    JSONObject json = new JSONObject(jsonObject);
                    int code = json.getInt("code");
                    // Only code 1 reads data.flrCode. Other codes are logged and nothing is pushed
                    // to the game.
                    if (1 == code) {
                        Log.e(TAG, "supersdk checkFlrState 查询成功");
                        JSONObject data = json.getJSONObject("data");
                        int flrCode = data.getInt("flrCode");
                        // The integer is formatted with %d but sits inside quotes, so Lua receives
                        // it as a string. For example, 3 becomes returnCode = "3".
                        String luaCommand = String.format("return {type = 141, param = {returnCode = \"%d\"}}", flrCode);
                        pushMessage(luaCommand);
                    } else {
                        Log.e(TAG, "supersdk checkFlrState 查询失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 4.检测手机号是否绑定
            if ("platform".equals(moduleName) && "isBindPhone".equals(func)) {
                Log.e(TAG, "supersdk chekAccountPhoneBindState 回调 发送成功" + jsonObject);
                try {
                    JSONObject json = new JSONObject(jsonObject);
                    int code = json.getInt("code");
                    if (1 == code) {
                        // 已经绑定
                        Log.e("result", "已绑定");
                        String luaCommand = String.format("return {type = 142}");
                        pushMessage(luaCommand);
                    } else {
                        // If "msg" is missing, getString throws, and the catch means neither 142
                        // nor 143 is sent.
                        String msg = json.getString("msg");
                        Log.e("result", "未绑定： " + msg);
                        String luaCommand = String.format("return {type = 143, param = {msg = \"%s\"}}", escapeLuaString(msg));
                        pushMessage(luaCommand);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("platform".equals(moduleName) && "bindPhone".equals(func)) {// 5.用户输入手机号绑定
                try {
                    JSONObject json = new JSONObject(jsonObject);
                    int code = json.getInt("code");
                    if (1 == code) {
                        // 绑定成功
                        Log.e("result", "绑定手机号成功");
                        String luaCommand = String.format("return {type = 144}");
                        pushMessage(luaCommand);
                    } else {
                        String msg = json.getString("msg");
                        Log.e("result", "绑定手机号失败： " + msg);
                        String luaCommand = String.format("return {type = 145, param = {msg = \"%s\"}}", escapeLuaString(msg));
                        pushMessage(luaCommand);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

    };

    /**
     * Every static wrapper in this class goes through here, so the first wrapper call creates the
     * instance even if init has not run yet.
     */
    public static SDKInterface getInstance() {
        if (instance == null) {
            instance = new SDKInterface();
        }
        return instance;
    }

    public void setInitFinishListener(ISDKInitFinishListener listener) {
        initFinishListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void init(Cocos2dxActivity context) {
        Log.e(TAG, "SDKInterface init 4.0.6");
        super.init(context);

        gameData = new GameData();

        // 启动logo开关
        SuperSdkOpenApi.getInstance().showLogo(getContext(), null);

        // 调试开关
        SuperSdkOpenApi.getInstance().isOpenLog(true);

        SuperSdkOpenApi.getInstance().isOpenStatLog(true);

        // 初始化参数
        SuperSdkOpenApi.getInstance().init(getContext(), spUrlType, initCallback, logoutCallback, mSuperSDKListener);
    }

    @Override
    public String initSDK_(String keyCollection) {
        if (initFinished) {
            if (initSuccess) {
                pushMessage("return {type = 0}");
            } else {
                pushMessage("return {type = -1}");
            }
            if (hasNoUpdate) {
                // 无可用更新
                pushMessage("return {type = 10}");
            }
        }
        return "1";
    }

    /**
     * Receives both the init result and the version-check result. Both write the flags that
     * initSDK_ replays.
     */
    IPlatformInitCallBack initCallback = new IPlatformInitCallBack() {

        /**
         * 初始化回调
         *
         * @param code     状态码
         * @param msg      返回信息
         */
        @Override
        public void OnInitedCallback(int code, String msg) {

            // Set before the branches, so that initSDK_ can replay failures as well as successes.
            initFinished = true;

            // A config-read failure and any other non-success code take the same path: a blocking
            // dialog that ends the process.
            if (code == ErrorCode.READ_SUPERSDK_PLATFORM_CONFIG_FAILED) {
                initSdkFailedAndNeedReStrat_();
            } else if (code == ErrorCode.SUCCESS) {

                // 平台配置值
                Log.e("superSdk:test", "extend=" + SuperSdkOpenApi.getInstance().getPlatformConfig(SuperSdkPublicVariables.EXT, "0"));
                Log.e("superSdk:test", "extend2=" + SuperSdkOpenApi.getInstance().getPlatformConfig(SuperSdkPublicVariables.EXT2, "0"));
                Log.e("superSdk:test", "extend3=" + SuperSdkOpenApi.getInstance().getPlatformConfig(SuperSdkPublicVariables.EXT3, "0"));
                Log.e("superSdk:test", "extend4=" + SuperSdkOpenApi.getInstance().getPlatformConfig(SuperSdkPublicVariables.EXT4, "0"));
                Log.e("superSdk:test", "channelid=" + SuperSdkOpenApi.getInstance().getPlatformConfig("spsdk_channelid", "0"));

                // 特定模块调用
                Log.e("superSdk:test", "getDeviceUUID=" + SuperSDK.invokeString("tools", "getNewDeviceId", null));

                // Set before pushing type 0, so a replay in initSDK_ after this point also reports
                // success.
                initSuccess = true;

                // 初始化ok
                pushMessage("return {type = 0}");
                initFinishListener.onIniFinish();

                // 数据收集json数据
                // 启动首次调用一下
                SuperSdkOpenApi.getInstance().getCollectingData();

            } else {
                initSdkFailedAndNeedReStrat_();
            }

        }

        @Override
        public void OnCheckVersionCallback(int code, String msg, int updateType) {

            if (updateType == 100) {
                //需要更新
                hasNoUpdate = false;
            } else if (updateType == 102) {
                // 无可用更新
                SuperSdkOpenApi.getInstance().onGameInitEnd();

                hasNoUpdate = true;
                setFullScrene_();
                pushMessage("return {type = 10}");
            } else if (updateType == 101) {
                // 无可用更新
                SuperSdkOpenApi.getInstance().onGameInitEnd();

                hasNoUpdate = true;
                setFullScrene_();
                pushMessage("return {type = 10}");
            }

        }
    };

    /**
     * A logout that does not return ErrorCode.SUCCESS is ignored, and gameData keeps the current
     * role.
     */
    ILogoutCallBack logoutCallback = new ILogoutCallBack() {

        /**
         *  登出回调
         * @param result 返回信息
         * @param code 状态码
         */
        @Override
        public void onFinished(String result, int code, int flagFunction) {
            if (ErrorCode.SUCCESS != code) {
                return;
            }
            // Clears gameData before telling the game, so any SDK call made while handling type 3
            // already sees blank role fields.
            cleanSdkGameData_();
            pushMessage("return {type = 3}");
        }
    };

    public boolean isInitSuccess() {
        return initSuccess;
    }

    public void onSaveInstanceState(Bundle outState) {
        SuperSdkOpenApi.getInstance().onSaveInstanceState(outState);
    }

    public void onConfigurationChanged(Configuration newconfig) {
        SuperSdkOpenApi.getInstance().onConfigurationChanged(newconfig);
    }


    @Override
    public String login_(String keyCollection) {
        SuperSdkOpenApi.getInstance().loginMode2(new ILoginCallBack() {

            /**
             * 登录回调
             *
             * @param msg  返回信息
             * @param code 状态码
             */
            @Override
            public void onFinished(String msg, int code) {
                // Runs before the code check, so the screen is reset whether login succeeds or
                // fails.
                setFullScrene_();
                if (ErrorCode.SUCCESS != code) {
                    // 登录失败
                    pushMessage("return {type = 2}");
                    return;
                }
                try {
                    JSONObject json = new JSONObject(msg);
                    String ticket = json.getString("osdk_ticket");
                    String uid = json.getJSONObject("userinfo").getString("user_id");
                    // Falls back to "mubao" when no channel id is configured. getPlatformConfig_
                    // uses the same fallback, so both report the same channel.
                    String channel = SuperSdkOpenApi.getInstance().getPlatformConfig("spsdk_channelid", "mubao");
                    String luaCommand = String.format("return {type = 1, param = {uid = \"%s\", token = \"%s\", channel = \"%s\"}}",
                            escapeLuaString(uid), escapeLuaString(ticket), escapeLuaString(channel));
                    pushMessage(luaCommand);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return "1";
    }

    @Override
    public String switchAccount_(String keyCollection) {
        // Returns null, while most of the other entry points return "1".
        return null;
    }

    @Override
    public String logout_(String keyCollection) {
        SuperSdkOpenApi.getInstance().logout(gameData);
        return "1";
    }

    @Override
    public String pay_(String jsonStr) {

        int price = getIntFromJstr(jsonStr, "price", 0);
        String productId = getStrFromJstr(jsonStr, "productId");
        String productName = getStrFromJstr(jsonStr, "productName");
        String productDesc = getStrFromJstr(jsonStr, "productDesc");
        String rate = getStrFromJstr(jsonStr, "pointRate");
        String unit = getStrFromJstr(jsonStr, "pointName");

        String orderTitle = getStrFromJstr(jsonStr, "orderTitle");
        String customData = getStrFromJstr(jsonStr, "customData");

        String channelId = SuperSdkOpenApi.getInstance().getPlatformConfig("spsdk_channelid", "0");

        // The configured channel id must be a decimal integer, or parseInt throws
        // NumberFormatException before pay is called. The default "0" parses to 0.
        int channelIdNumber = Integer.parseInt(channelId);


        // price, productId and productName are captured by the callback, so the ad pay event
        // reuses the values from this request.
        SuperSdkOpenApi.getInstance().pay(price, productId, productName, productDesc,
                rate, unit, orderTitle, customData, channelIdNumber, new IPayCallBack() {

                    /**
                     * 订单号获取结果回调
                     *
                     * @param code 状态码
                     * @param msg  返回信息
                     */
                    @Override
                    public void OnGetOrderIdSuccess(int code, String msg, String orderId) {

                        // On success, the order id goes three ways: to the H5 layer, into
                        // payCallBack_orderId, and to the game as type 99. On failure, the cache
                        // is cleared and type 100 is sent.
                        if (code == ErrorCode.SUCCESS) {
                            // 成功
                            Log.e(TAG, "支付 pay_ 获取订单号成功: OnGetOrderIdSuccess code=" + code + " ,msg=" + msg + " ,orderId=" + orderId);
                            Log.e(TAG, "获取订单号成功 透传订单号给H5，传出给游戏");
                            /**
                             * 传入订单号给H5SDK
                             */
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("orderId", orderId);
                            SuperSDK.invoke("h5sdk", "callH5APIForOderID", params);

                            String luaCommand = String.format("return {type = 99, param = {orderId = \"%s\", msg = \"%s\"}}", escapeLuaString(orderId), escapeLuaString(msg));
                            // 缓存变量
                            payCallBack_orderId = orderId;
                            Log.e(TAG, String.format("缓存变量：payCallBack_orderId %s", payCallBack_orderId));
                            pushMessage(luaCommand);
                        } else {
                            // 失败
                            Log.e(TAG, "获取订单号成功 失败");
                            String luaCommand = String.format("return {type = 100, param = {msg = \"%s\"}}", escapeLuaString(msg));
                            // 缓存变量
                            payCallBack_orderId = null;
                            Log.e(TAG, String.format("缓存变量：payCallBack_orderId %s", payCallBack_orderId));
                            pushMessage(luaCommand);
                        }
                    }

                    /**
                     * 结束回调
                     *
                     * @param code 状态码
                     * @param msg  返回信息
                     */
                    @Override
                    public void OnFinished(int code, String msg) {
                        Log.e(TAG, "支付完成 支付完成 code=" + code + " ,msg=" + msg);
                        String luaCommand = "";
                        // Success sends type 31 and failure sends type 32, both with the SDK's
                        // message escaped.
                        if (code == ErrorCode.SUCCESS) {
                            //支付成功
                            Log.e(TAG, "支付完成 支付成功");
                            luaCommand = String.format("return {type = 31, param = {msg = \"%s\"}}", escapeLuaString(msg));
                            /**
                             * 广告平台--支付成功事件
                             */
                            if (payCallBack_orderId != null) {
                                _sendAdPayEvent(payCallBack_orderId, "" + price, productId, productName);
                            }
                            pushMessage(luaCommand);
                        } else {
                            Log.e(TAG, "支付完成 支付失败");
                            luaCommand = String.format("return {type = 32, param = {msg = \"%s\"}}", escapeLuaString(msg));
                            pushMessage(luaCommand);
                        }
                        // 清空变量
                        payCallBack_orderId = null;
                        Log.e(TAG, String.format("缓存变量：payCallBack_orderId %s", payCallBack_orderId));
                    }

                }, gameData);

        return "1";
    }

    //判断是否有论坛或贴吧
    private boolean hasForumOrTieba_() {

        // Only asks the SDK whether a forum exists. No tieba check is made here.
        if (SuperSdkOpenApi.getInstance().hasForum()) {
            // 有论坛
            return true;
        }
        return false;
    }

    // 是否有会员中心
    private boolean hasPlatformCenter_() {

        if (SuperSdkOpenApi.getInstance().hasPlatformCenter()) {
            // 有会员中心
            return true;
        }
        return false;
    }

    //判断是否有客服
    private boolean hasFAQView_() {

        if (SuperSdkOpenApi.getInstance().hasCustomerService()) {
            // 有客服
            return true;
        }
        return false;
    }

    /**
     * Opens the forum only when one exists. true means it was opened, and false means the feature
     * is absent.
     */
    private boolean enterForumOrTieba_() {
        if (hasForumOrTieba_()) {
            SuperSdkOpenApi.getInstance().openForum(gameData);
            return true;
        }
        return false;
    }

    /**
     * Same pattern as enterForumOrTieba_: check availability first, then open with the current
     * gameData.
     */
    private boolean enterPlatformCenter_() {
        if (hasPlatformCenter_()) {
            SuperSdkOpenApi.getInstance().enterPlatformCenter(gameData);
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the SDK reports customer service and the view has been requested.
     */
    private boolean showFAQView_() {

        if (hasFAQView_()) {
            //普通调用
            SuperSdkOpenApi.getInstance().enterCustomerService(gameData);
            return true;
        }
        return false;
    }

    /**
     * Always returns false, even after the privacy view has been requested. The following open*
     * helpers follow the same convention.
     */
    private boolean showPrivacyPolicyView_() {
        SuperSDK.invoke("platform", "showPrivacyPolicyView", null);
        return false;

    }

    private boolean openUserService_() {
        HashMap params = new HashMap();
        // isKG selects between the two service-agreement views. It is given an empty map, while
        // the non-KG call passes null.
        boolean IsKG = SuperSDK.invokeBool("platform", "isKG", params);
        if (IsKG) {
            SuperSDK.invoke("platform", "KGOpenUserService", params);
        } else {
            SuperSDK.invoke("platform", "openUserService", null);
        }
        return false;
    }

    private boolean openPrivacy_() {
        HashMap params = new HashMap();
        // The same isKG switch as openUserService_, applied to the privacy view.
        boolean IsKG = SuperSDK.invokeBool("platform", "isKG", params);
        if (IsKG) {
            SuperSDK.invoke("platform", "KGOpenPrivacy", params);
        } else {
            SuperSDK.invoke("platform", "openPrivacy", null);
        }
        return false;
    }

    //未成年人
    private boolean OpenChildAgreement_() {
        SuperSDK.invoke("platform", "openChildAgreement", null);
        return false;
    }

    //第三方信息共享协议
    private boolean OpenThirdAgreement_() {
        SuperSDK.invoke("platform", "openThirdAgreement", null);
        return false;
    }

    //个人信息收集清单
    private boolean openPersonalListPrivacy_() {
        SuperSDK.invoke("platform", "openPersonalListPrivacy", null);

        return false;
    }


    /**
     * Reads the event name from "typ". updateBegin, updateEnd and openLoginView report without
     * touching gameData. Every other value first copies role data into gameData. An unrecognized
     * typ therefore still updates gameData but reports nothing. Example:
     * {"typ":"levelUp","roleLevel":"12",...} sets role level "12", then calls onLevelUp.
     */
    private String submitPlayerDate_(String jsonObject) {
        /*
         *  正常submitType: {updateBegin, updateEnd, openLoginView, createRole, enterServer, openMainPage, levelUp}
         *  其中:
         *  openLoginView: 进入游戏登录的界面的时候上传
         *  openMainPage: 进入游戏首页的时候上传
         */
        String submitType = getStrFromJstr(jsonObject, "typ");

        if (submitType.equals("updateBegin")) {
            // 检查版本或资源之前必调
            SuperSdkOpenApi.getInstance().onGameCheckVersionBegin();

        } else if (submitType.equals("updateEnd")) {
            // 检查版本或资源之后必调
            SuperSdkOpenApi.getInstance().onGameCheckVersionEnd(true);
        } else if (submitType.equals("openLoginView")) {
            // 进入游戏登录的界面的时候上传
            SuperSdkOpenApi.getInstance().onEnterLoginView();
        } else {
            setSdkGameDataByParam_(jsonObject);
            if (submitType.equals("createRole")) {
                // 每次创建角色的时候上传
                SuperSdkOpenApi.getInstance().onCreatRole(gameData);
            } else if (submitType.equals("enterServer")) {
                // 进入游戏的时候上传
                SuperSdkOpenApi.getInstance().onEnterGame(gameData);
            } else if (submitType.equals("openMainPage")) {
                // 进入游戏首页的时候上传
                SuperSdkOpenApi.getInstance().onOpenMainPage(gameData);

            } else if (submitType.equals("levelUp")) {
                // 每次提升等级的时候上传
                SuperSdkOpenApi.getInstance().onLevelUp(gameData);
            }
        }

        return "1";
    }

    private String getPlatformConfig_(String str) {
        // Only three keys are looked up, and any other key returns the literal "1" rather than a
        // config value. The defaults differ: "" for the config id and EXT, and "mubao" for the
        // channel id.
        if (str.equals(SuperSdkPublicVariables.OSDK_CONFIG_ID)) {
            return SuperSdkOpenApi.getInstance().getPlatformConfig(SuperSdkPublicVariables.OSDK_CONFIG_ID, "");
        } else if (str.equals(SuperSdkPublicVariables.EXT)) {
            return SuperSdkOpenApi.getInstance().getPlatformConfig(SuperSdkPublicVariables.EXT, "");
        } else if (str.equals("spsdk_channelid")) {
            return SuperSdkOpenApi.getInstance().getPlatformConfig("spsdk_channelid", "mubao");
        }
        return "1";
    }

    private String isOpenLog_(boolean param) {
        if (param) {
            SuperSdkOpenApi.getInstance().isOpenLog(true);
        } else {
            SuperSdkOpenApi.getInstance().isOpenLog(false);
        }

        return "1";
    }

    /**
     * The argument is ignored, and the package name is always read from the SDK config under the
     * key "packagename".
     */
    private String getPackageNameFromSdk_(String jsonObject) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("key", "packagename");
        return SuperSDK.invokeString("config", "getValue", params);
    }

    /**
     * Queries the SDK for the device id on each call. Nothing is cached.
     */
    private String getDeviceUUID_(String jsonObject) {
        String deviceIdNew = SuperSDK.invokeString("tools", "getNewDeviceId", null);
        Log.e(TAG, "deviceIdNew=" + deviceIdNew);
        return deviceIdNew;

    }

    /*
      数据收集json字符串数据
     */
    private String getCollectionData_(String jsonObject) {
        return SuperSdkOpenApi.getInstance().getCollectingData();
    }

    /**
     * 游客实名弹窗
     */
    private boolean showGuestRealNameView_() {
        // The SDK receives isClosed as the string "2". No value is returned from the SDK call, and
        // the method always returns false.
        Map<String, String> params = new HashMap<String, String>();
        params.put("isClosed", "2");
        SuperSDK.invoke("platform", "showGuestRealNameView", params);

        return false;
    }

    /**
     * Refreshes gameData before reporting, so the SDK sees the role from this call. Returns null.
     */
    private String onOpenMainPage_(String jsonObject) {
        setSdkGameDataByParam_(jsonObject);
        SuperSdkOpenApi.getInstance().onOpenMainPage(gameData);
        return null;
    }

    /**
     * Copies eight JSON fields into gameData. Note that the JSON key names differ from the setter
     * names: serverId goes to setServerId, serverName to setServerName, cTime to roleCreateTime,
     * and opSid to OP_SID. Any missing key stores null, not an empty string.
     */
    private void setSdkGameDataByParam_(String jsonObject) {
        Log.e("setSdkGameDataByParam_", jsonObject);
        String accountId = getStrFromJstr(jsonObject, "accountId");
        String areaId = getStrFromJstr(jsonObject, "serverId");
        String areaName = getStrFromJstr(jsonObject, "serverName");
        String rolId = getStrFromJstr(jsonObject, "roleId");
        String rolName = getStrFromJstr(jsonObject, "roleName");
        String rolLv = getStrFromJstr(jsonObject, "roleLevel");
        String rolCreateTime = getStrFromJstr(jsonObject, "cTime");//rolCreateTime 角色建立时间
        String opId = getStrFromJstr(jsonObject, "opSid");

        gameData.setServerId(areaId);
        gameData.setServerName(areaName);
        gameData.setAccountId(accountId);
        gameData.setRoleId(rolId);
        gameData.setRoleName(rolName);
        gameData.setRoleLevel(rolLv);
        gameData.setData("roleCreateTime", rolCreateTime);
        gameData.setData(SuperSdkPublicVariables.OP_SID, opId);

    }

    /**
     * Blanks the same eight fields that setSdkGameDataByParam_ fills, using empty strings rather
     * than null.
     */
    private void cleanSdkGameData_() {
        gameData.setServerId("");
        gameData.setServerName("");
        gameData.setAccountId("");
        gameData.setRoleId("");
        gameData.setRoleName("");
        gameData.setRoleLevel("");
        gameData.setData("roleCreateTime", "");
        gameData.setData(SuperSdkPublicVariables.OP_SID, "");
    }


    /**
     * Type -1 is pushed at once, while the dialog waits. The dialog cannot be cancelled. Its only
     * button pushes type 62, reports the exit, finishes the activity and ends the process.
     */
    private void initSdkFailedAndNeedReStrat_() {
        initSuccess = false;
        new AlertDialog.Builder(mContext).
                setCancelable(false).
                setMessage("初始化失败，即将退出游戏").
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pushMessage("return {type = 62}");
                        SuperSdkOpenApi.getInstance().onExitGame(gameData);
                        mContext.finish();
                        System.exit(0);
                    }
                }).show();

        //设置失败
        pushMessage("return {type = -1}");
    }

    @Override
    public String setToolState_(String jsonObject) {

        return "1";
    }

    @Override
    public String getUserInfo_(String jsonObject) {

        return null;
    }

    @Override
    public String reqExitGame_(String param) {

        SuperSdkOpenApi.getInstance().exit(new IExitCallBack() {
            /**
             * @param result 返回信息
             * @param code 状态码
             */
            @Override
            public void onFinished(String result, int code) {
                if (code == 103) {
                    //选择确认退出游戏
                    Log.e(TAG, "玩家选择退出游戏! code=" + code + " ,msg=" + result);

                    SuperSdkOpenApi.getInstance().onExitGame(gameData);

                    /**
                     * 上传 退出游戏 广告平台事件
                     */
                    if (adParamStr != null && !"{}".equals(adParamStr)) {
                        _sendAdEvent("ad_exit", adParamStr);
                    }

                    pushMessage("return {type = 62}");
                    // finish is called before System.exit, so the activity's teardown starts
                    // before the process stops.
                    mContext.finish();
                    System.exit(0);
                } else if (code == 104) {
                    //选择取消退出游戏
                    Log.e(TAG, "玩家选择取消退出游戏 code=" + code + " ,msg=" + result);
                }
            }

        }, gameData);
        return "1";
    }

    @Override
    public String setGameServer_(String jsonObject) {
        return null;
    }

    @Override
    public String createRole_(String jsonObject) {
        // 每次创建角色的时候上传
        setSdkGameDataByParam_(jsonObject);
        SuperSdkOpenApi.getInstance().onCreatRole(gameData);
        return "1";
    }

    @Override
    public String setRoleInfo_(String jsonObject) {
        setSdkGameDataByParam_(jsonObject);
        return "1";
    }

    @Override
    public String RoleLvUp_(String jsonObject) {
        // 每次提升等级的时候上传
        setSdkGameDataByParam_(jsonObject);
        SuperSdkOpenApi.getInstance().onLevelUp(gameData);
        return "1";
    }

    @Override
    public void onStart() {
        SuperSdkOpenApi.getInstance().onStartGame(gameData);
    }

    @Override
    public void onRestart() {
        SuperSdkOpenApi.getInstance().onRestartGame();
    }

    @Override
    public void onResume() {
        SuperSdkOpenApi.getInstance().onResumeGame(gameData);
    }

    @Override
    public void onPause() {
        SuperSdkOpenApi.getInstance().onPauseGame(gameData);
    }

    @Override
    public void onStop() {
        SuperSdkOpenApi.getInstance().onStopGame(gameData);
    }

    @Override
    public void onDestroy() {
        SuperSdkOpenApi.getInstance().onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        SuperSdkOpenApi.getInstance().onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SuperSdkOpenApi.getInstance().onActivityResult(requestCode, resultCode, data, gameData);
    }

    /**
     * Not an override here, so the activity must call it directly to forward permission results.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SuperSDK.lifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 初始化SuperSDK
     */
    public static String initSDK(String jsonObject) {
        return getInstance().initSDK_(jsonObject);
    }

    /**
     * 执行登录操作
     */
    public static String login(String jsonObject) {
        return getInstance().login_(jsonObject);
    }

    /**
     * 注销当前账号，返回登录状态
     */
    public static String logout(String jsonObject) {
        return getInstance().logout_(jsonObject);
    }

    /**
     * 执行切换账号操作
     */
    public static String switchAccount(String jsonObject) {
        return getInstance().switchAccount_(jsonObject);
    }

    /**
     * 执行支付操作 price:价格 productId:结点模版id productName:商品名字 productDesc:商品描述
     * pointRate:元宝兑换率 pointName:元宝单位 orderTitle:订单标题 customData:透传参数
     */
    public static String pay(String jsonObject) {
        return getInstance().pay_(jsonObject);
    }

    /**
     * 退出游戏
     */
    public static String reqExitGame(String jsonObject) {
        return getInstance().reqExitGame_(jsonObject);
    }

    //设置区服信息
    public static String setGameServer(String jsonObject) {
        return getInstance().setGameServer_(jsonObject);
    }

    //创建角色
    public static String createRole(String jsonObject) {
        return getInstance().createRole_(jsonObject);
    }

    //进入游戏首页
    public static String onOpenMainPage(String jsonObject) {
        return getInstance().onOpenMainPage_(jsonObject);
    }


    //设置角色信息
    public static String setRoleInfo(String jsonObject) {
        return getInstance().setRoleInfo_(jsonObject);
    }

    //角色升级
    public static String RoleLvUp(String jsonObject) {
        return getInstance().RoleLvUp_(jsonObject);
    }

    /*悬浮，论坛，客服，隐私，密码*/

    //获取用户信息
    public static String getUserInfo(String jsonObject) {
        return getInstance().getUserInfo_(jsonObject);
    }

    //设置悬浮按钮显隐
    public static String setToolState(String jsonObject) {
        return getInstance().setToolState_(jsonObject);
    }


    //判断是否有论坛或贴吧
    public static boolean hasForumOrTieba() {
        return getInstance().hasForumOrTieba_();
    }

    //判断是否有用户中心
    public static boolean hasPlatformCenter() {
        return getInstance().hasPlatformCenter_();
    }

    //判断是否有客服
    public static boolean hasFAQView() {
        return getInstance().hasFAQView_();
    }

    //应用论坛或贴吧
    public static boolean enterForumOrTieba() {
        return getInstance().enterForumOrTieba_();
    }

    //进入用户中心
    public static boolean enterPlatformCenter() {
        return getInstance().enterPlatformCenter_();
    }

    //点击客服
    public static boolean showFAQView() {
        return getInstance().showFAQView_();
    }

    //点击隐私
    public static boolean showPrivacyPolicyView() {
        return getInstance().showPrivacyPolicyView_();
    }

    //点击用户服务协议
    public static boolean openUserService() {
        return getInstance().openUserService_();
    }

    //点击隐私
    public static boolean openPrivacy() {
        return getInstance().openPrivacy_();
    }

    //点击儿童隐私政策
    public static boolean OpenChildAgreement() {
        return getInstance().OpenChildAgreement_();
    }

    //点击第三方信息共享协议
    public static boolean OpenThirdAgreement() {
        return getInstance().OpenThirdAgreement_();
    }

    //点击个人信息收集清单
    public static boolean openPersonalListPrivacy() {
        return getInstance().openPersonalListPrivacy_();
    }

    //点击打开权限设置
    public static boolean openSystemSetting() {
        return getInstance().openSystemSetting_();
    }

    //上报角色数据 typ display
    public static String submitPlayerDate(String datejsonObject) {
        return getInstance().submitPlayerDate_(datejsonObject);
    }

    //渠道id
    public static String getPlatformConfig(String str) {
        return getInstance().getPlatformConfig_(str);
    }

    //是否开启日志
    public static String isOpenLog(boolean param) {
        return getInstance().isOpenLog_(param);
    }

    //获取包名
    public static String getPackageNameFromSdk(String param) {
        return getInstance().getPackageNameFromSdk_(param);
    }

    //获取UUID
    public static String getDeviceUUID(String param) {
        return getInstance().getDeviceUUID_(param);
    }

    //获取数据收集信息
    public static String getCollectionData(String param) {
        return getInstance().getCollectionData_(param);
    }

    // 唤起游客实名弹窗
    public static boolean showGuestRealNameView() {
        return getInstance().showGuestRealNameView_();
    }

    //全局屏幕适配
    public static void setFullScrene(String str) {

        // The string argument is ignored, and the call only forwards to setFullScrene_.
        getInstance().setFullScrene_();
        return;
    }

    //设置消息监听
    public static String setMessageListener(int funcId) {
        // Registers funcId through the inherited setMsgListener.
        getInstance().setMsgListener(funcId);
        return "1";
    }


    //数平增加
    public static String sendGoldDataWhenGetChargeGold(String param) {
        // The SDK replies through mSuperSDKListener with gainGameCoin, which becomes type 130.
        // consumeGameCoin likewise becomes type 131.
        getInstance().sendGoldDataWhenGetChargeGold_(param);
        return "1";
    }

    public static String sendGoldDataWhenCostGold(String param) {
        getInstance().sendGoldDataWhenCostGold_(param);
        return "1";
    }

    public String sendGoldDataWhenGetChargeGold_(String param) {
        Log.e(TAG, "SDKInterface sendGoldDataWhenGetChargeGold_");
        SuperSDK.invoke("platform", "gainGameCoin", getFormatGoldDataByParam(param));
        return "1";
    }

    public String sendGoldDataWhenCostGold_(String param) {
        Log.e(TAG, "SDKInterface sendGoldDataWhenCostGold_");
        SuperSDK.invoke("platform", "consumeGameCoin", getFormatGoldDataByParam(param));
        return "1";
    }

    /**
     * 广告平台事件
     *
     * @param eventType
     * @param param
     * @return
     */
    public static String sendAdEvent(String eventType, String param) {
        getInstance()._sendAdEvent(eventType, param);
        return "1";
    }

    /**
     * Also stores param in adParamStr as a side effect of getAdDataByParam. This is what later pay
     * and exit ad events rely on.
     */
    public void _sendAdEvent(String eventType, String param) {
        SuperSDK.invoke("advert", "track", getAdDataByParam(eventType, param));
    }

    /**
     * Rebuilds the role fields from the last stored ad parameters, tags them with event ad_pay,
     * and adds the order details. Nothing is sent if no ad parameters were ever recorded.
     */
    public void _sendAdPayEvent(String orderId, String amount, String productId, String productName) {
        if (adParamStr != null) {
            Map<String, String> adParam = getAdDataByParam("ad_pay", adParamStr);
            adParam.put("orderId", orderId);
            adParam.put("amount", amount);
            adParam.put("productId", productId);
            adParam.put("productName", productName);
            SuperSDK.invoke("advert", "track", adParam);
        }
    }

    /**
     * Builds the tracking map and overwrites adParamStr with param. ad_open carries only event_id.
     * Every other event adds eight role fields. This payload uses the key "roleLv" where gameData
     * uses "roleLevel".
     */
    private Map<String, String> getAdDataByParam(String eventType, String param) {
        Map<String, String> adParam = new HashMap<String, String>();
        adParam.put("event_id", eventType);
        adParamStr = param;

        // 打开APP事件为公共事件 其余事件为用户独立事件
        if (!"ad_open".equals(eventType)) {
            adParam.put("osdk_user_id", getStrFromJstr(param, "accountId"));
            adParam.put("serverId", getStrFromJstr(param, "serverId"));
            adParam.put("level", getStrFromJstr(param, "roleLv"));
            adParam.put("roleId", getStrFromJstr(param, "roleId"));
            adParam.put("roleType", getStrFromJstr(param, "roleType"));
            adParam.put("roleCareer", getStrFromJstr(param, "roleCareer"));
            adParam.put("roleName", getStrFromJstr(param, "roleName"));
            adParam.put("extendKey", getStrFromJstr(param, "extend"));
        }
        return adParam;
    }


    /**
     * Keys are renamed for the SDK. For example, changeBalance becomes balancechange, vipLv
     * becomes vip_grade, bpName becomes partyname, and opSid becomes server_id. Missing keys are
     * stored as null values.
     */
    private Map<String, Object> getFormatGoldDataByParam(String param) {
        Log.e(TAG, "getFormatGoldDataByParam");
        String roleServerName = getStrFromJstr(param, "serverName");
        String rolId = getStrFromJstr(param, "roleId");
        String rolName = getStrFromJstr(param, "roleName");
        String rolLv = getStrFromJstr(param, "roleLevel");
        String vipLevel = getStrFromJstr(param, "vipLv");
        String roleServer = getStrFromJstr(param, "opSid");

        String bpName = getStrFromJstr(param, "bpName");
        String balanceChange = getStrFromJstr(param, "changeBalance");
        String balance = getStrFromJstr(param, "balance");

        // Time is in whole seconds. For example, 1234567 ms divided by 1000 gives 1234.
        Long time = System.currentTimeMillis() / 1000;

        Map<String, Object> goldParam = new HashMap<String, Object>();
        // 变动数值
        goldParam.put("balancechange", balanceChange);
        // 余额
        goldParam.put("balance", balance);
        goldParam.put("role_id", rolId);
        goldParam.put("role_name", rolName);
        goldParam.put("role_level", rolLv);
        goldParam.put("server_id", roleServer);
        goldParam.put("server_name", roleServerName);
        // 角色vip等级
        goldParam.put("vip_grade", vipLevel);
        //帮派名称
        goldParam.put("partyname", bpName);
        goldParam.put("time", time);
        return goldParam;
    }

    /**
     * Makes a value safe to put inside a double-quoted Lua string literal. Backslash, both quote
     * kinds, newline and carriage return get their escape forms, other control characters get
     * decimal escapes, and DEL becomes \127. A null value returns null, which String.format then
     * prints as the text null.
     */
    private static String escapeLuaString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    // The padding keeps decimal escapes three digits long. Character 7 becomes
                    // \007 and character 27 becomes \027. This way a digit that follows in the
                    // text cannot be read as part of the escape.
                    if (c < 0x20) {
                        sb.append(c < 10 ? "\\00" : "\\0").append((int) c);
                    } else if (c == 0x7f) {
                        sb.append("\\127");
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * Parses the whole JSON text again on each call. Invalid JSON or a missing key returns null
     * after printing the stack trace.
     */
    public String getStrFromJstr(String jstr, String key) {
        try {
            return new JSONObject(jstr).getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Falls back to defValue when the JSON is invalid or the key is missing or not numeric. For
     * example, with no "price" key, pay_ uses 0.
     */
    public int getIntFromJstr(String jstr, String key, int defValue) {
        try {
            return new JSONObject(jstr).getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return defValue;
        }
    }

    /**
     * 客服功能
     *
     * @param param
     * @return
     */
    public String openServiceFunction_(String param) {
        Log.e(TAG, "ServiceFunction request open_");
        if (IsHasServiceFunction()) {
            Log.e(TAG, "ServiceFunction open_");
            Log.e(TAG, "ServiceFunction param: " + param);
            HashMap hMap = new HashMap();
            hMap.put("clientVersion", "1.0.0");
            hMap.put("serverVersion", "1.0.0");
            hMap.put("expand", param);

            SuperSDK.invoke("platform", "enterYzCustomerService", hMap);
        } else {
            Log.e(TAG, "ServiceFunction is not exist");
        }
        return "1";
    }


    /**
     * Asks the SDK with an empty parameter map, and returns its answer unchanged.
     */
    public boolean IsHasServiceFunction_() {
        HashMap params = new HashMap();
        return SuperSDK.invokeBool("platform", "hasYzCustomerService", params);
    }

    public static String openServiceFunction(String param) {
        return getInstance().openServiceFunction_(param);
    }

    public static boolean IsHasServiceFunction() {
        return getInstance().IsHasServiceFunction_();
    }


    // 黑卡检测功能
    public static String trySendSdkSysFlr(String param) {
        String userId = getInstance().getStrFromJstr(param, "userId");
        String gameId = getInstance().getStrFromJstr(param, "gameId");
        String opId = getInstance().getStrFromJstr(param, "opId");

        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("gameId", gameId);
        params.put("opId", opId);
        params.put("extend", "extend");
        SuperSDK.invoke("flrsdk", "checkFlrState", params);
        return "1";
    }


    //判断用户是否绑定过手机号, 结果在扩展回调 isBindPhone 中返回
    public static boolean chekAccountPhoneBindState() {
        SuperSDK.invoke("platform", "isBindPhone", null);
        return true;
    }

    //请求绑定手机号, 结果在扩展回调 bindPhone 中返回
    public static boolean requestAccountPhoneBind() {
        SuperSDK.invoke("platform", "bindPhone", null);
        return true;
    }

    //打开配置信息
    public boolean openSystemSetting_() {
        SuperSDK.invoke("tools", "openSystemSetting", null);
        return false;
    }


}
