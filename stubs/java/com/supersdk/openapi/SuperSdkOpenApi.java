package com.supersdk.openapi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elvano.bcore.module.tools.ToolsModule;
import com.supersdk.framework.ErrorCode;
import com.supersdk.framework.callbacklistener.IExitCallBack;
import com.supersdk.framework.callbacklistener.IExtendCallBack;
import com.supersdk.framework.callbacklistener.ILoginCallBack;
import com.supersdk.framework.callbacklistener.ILogoutCallBack;
import com.supersdk.framework.callbacklistener.IPayCallBack;
import com.supersdk.framework.callbacklistener.IPlatformInitCallBack;
import com.supersdk.framework.data.GameData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the platform SDK (its sign-in and billing service cannot be reached here). It
 * keeps the platform config, the signed-in user and the orders on this device; what the game
 * hands it is printed and recorded. Its answers reach the game on the main looper, as the real
 * SDK answers asynchronously. The platform config is the app's asset
 * supersdk/platform_config.properties, or the file that the system property supersdk.config
 * names. The billing service answers every order unpaid.
 */
public class SuperSdkOpenApi {
    public static final List<String> reported = Collections.synchronizedList(new ArrayList<String>());
    public static final int EXIT_CONFIRM = 103;
    public static final int EXIT_CANCEL = 104;
    public static final int UPDATE_NONE = 102;

    private static SuperSdkOpenApi instance;
    private static boolean billingPaid = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    Context context;
    private Properties config;
    private IExtendCallBack extendCallBack;
    private ILogoutCallBack logoutCallBack;
    private String userId;
    boolean phoneBound;
    private int orderCount;

    public static SuperSdkOpenApi getInstance() {
        if (instance == null) {
            instance = new SuperSdkOpenApi();
        }
        return instance;
    }

    void report(String what) {
        reported.add(what);
        System.out.println("supersdk: " + what);
    }

    void post(Runnable answer) {
        handler.post(answer);
    }

    void extend(final String module, final String function, final String json) {
        post(new Runnable() {
            @Override
            public void run() {
                extendCallBack.onFinished(module, function, json);
            }
        });
    }

    /**
     * An event of the SDK's own H5 page, handed to the game's extend callback.
     */
    public void h5Event(String function, String data) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("data", data);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        extend("h5sdk", function, json.toString());
    }

    public void showLogo(Context context, Object listener) {
        report("showLogo");
    }

    public void isOpenLog(boolean open) {
        report("isOpenLog " + open);
    }

    public void isOpenStatLog(boolean open) {
        report("isOpenStatLog " + open);
    }

    public void init(final Context context, int urlType, final IPlatformInitCallBack initCallBack,
                     ILogoutCallBack logoutCallBack, IExtendCallBack extendCallBack) {
        this.context = context;
        this.logoutCallBack = logoutCallBack;
        this.extendCallBack = extendCallBack;
        ToolsModule.getInstance().init(context);
        post(new Runnable() {
            @Override
            public void run() {
                config = readConfig();
                if (config == null) {
                    initCallBack.OnInitedCallback(ErrorCode.READ_SUPERSDK_PLATFORM_CONFIG_FAILED, "platform config could not be read");
                    return;
                }
                initCallBack.OnInitedCallback(ErrorCode.SUCCESS, "init success");
                extend("platform", "checkPAStatus", "{\"code\":1}");
                initCallBack.OnCheckVersionCallback(ErrorCode.SUCCESS, "no update", UPDATE_NONE);
            }
        });
    }

    private Properties readConfig() {
        String path = System.getProperty("supersdk.config");
        Properties properties = new Properties();
        try (InputStream in = path != null ? new FileInputStream(path) : context.getAssets().open("supersdk/platform_config.properties")) {
            properties.load(in);
            return properties;
        } catch (IOException | IllegalArgumentException e) {
            Log.e("SuperSdkOpenApi", "platform config: " + e);
            return null;
        }
    }

    public String getPlatformConfig(String key, String defaultValue) {
        return config == null ? defaultValue : config.getProperty(key, defaultValue);
    }

    boolean configFlag(String key) {
        return Boolean.parseBoolean(getPlatformConfig(key, "false"));
    }

    public void onGameInitEnd() {
        report("onGameInitEnd");
    }

    public String getCollectingData() {
        JSONObject data = new JSONObject();
        try {
            data.put("model", Build.MODEL).put("os_version", Build.VERSION.RELEASE).put("package", context.getPackageName());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return data.toString();
    }

    public void loginMode2(final ILoginCallBack callBack) {
        userId = String.valueOf(100000000 + random.nextInt(900000000));
        final String ticket = UUID.randomUUID().toString().replace("-", "");
        report("login user " + userId);
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onFinished("{\"osdk_ticket\":\"" + ticket + "\",\"userinfo\":{\"user_id\":\"" + userId + "\"}}", ErrorCode.SUCCESS);
            }
        });
        extend("platform", "fcmStatistics", "{\"code\":1,\"data\":{\"is_fcm\":\"0\",\"fcm_status\":\"0\",\"is_warning\":\"0\"}}");
    }

    public void logout(GameData gameData) {
        final int code = userId != null ? ErrorCode.SUCCESS : ErrorCode.FAILED;
        report("logout user " + userId);
        userId = null;
        post(new Runnable() {
            @Override
            public void run() {
                logoutCallBack.onFinished("logout", code, 0);
            }
        });
    }

    public void pay(final int price, String productId, String productName, String productDesc, String pointRate,
                    String pointName, String orderTitle, String customData, int channelId,
                    final IPayCallBack callBack, GameData gameData) {
        if (price <= 0) {
            report("pay refused: price " + price);
            post(new Runnable() {
                @Override
                public void run() {
                    callBack.OnGetOrderIdSuccess(ErrorCode.FAILED, "invalid price " + price, null);
                }
            });
            return;
        }
        final String orderId = channelId + "-" + System.currentTimeMillis() + "-" + (++orderCount);
        final boolean paid = billingPaid;
        report("order " + orderId + " price " + price + " product " + productId + " " + gameData);
        post(new Runnable() {
            @Override
            public void run() {
                callBack.OnGetOrderIdSuccess(ErrorCode.SUCCESS, "order created", orderId);
                callBack.OnFinished(paid ? ErrorCode.SUCCESS : ErrorCode.FAILED, paid ? "paid" : "not paid");
            }
        });
    }

    public void exit(final IExitCallBack callBack, GameData gameData) {
        new AlertDialog.Builder(context)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onFinished("exit", EXIT_CONFIRM);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onFinished("cancel", EXIT_CANCEL);
                    }
                }).show();
    }

    public boolean hasForum() {
        return configFlag("has_forum");
    }

    public boolean hasPlatformCenter() {
        return configFlag("has_platform_center");
    }

    public boolean hasCustomerService() {
        return configFlag("has_customer_service");
    }

    public void openForum(GameData gameData) {
        report("opened forum");
    }

    public void enterPlatformCenter(GameData gameData) {
        report("opened user centre");
    }

    public void enterCustomerService(GameData gameData) {
        report("opened customer service");
    }

    public void onGameCheckVersionBegin() {
        report("onGameCheckVersionBegin");
    }

    public void onGameCheckVersionEnd(boolean success) {
        report("onGameCheckVersionEnd " + success);
    }

    public void onEnterLoginView() {
        report("onEnterLoginView");
    }

    public void onCreatRole(GameData gameData) {
        report("onCreatRole " + gameData);
    }

    public void onEnterGame(GameData gameData) {
        report("onEnterGame " + gameData);
    }

    public void onOpenMainPage(GameData gameData) {
        report("onOpenMainPage " + gameData);
    }

    public void onLevelUp(GameData gameData) {
        report("onLevelUp " + gameData);
    }

    public void onExitGame(GameData gameData) {
        report("onExitGame " + gameData);
    }

    public void onStartGame(GameData gameData) {
        report("onStartGame");
    }

    public void onRestartGame() {
        report("onRestartGame");
    }

    public void onResumeGame(GameData gameData) {
        report("onResumeGame");
    }

    public void onPauseGame(GameData gameData) {
        report("onPauseGame");
    }

    public void onStopGame(GameData gameData) {
        report("onStopGame");
    }

    public void onDestroy() {
        report("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        report("onNewIntent " + intent.getAction());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, GameData gameData) {
        report("onActivityResult " + requestCode + " " + resultCode);
    }

    public void onSaveInstanceState(Bundle outState) {
        report("onSaveInstanceState");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        report("onConfigurationChanged orientation " + newConfig.orientation);
    }
}
