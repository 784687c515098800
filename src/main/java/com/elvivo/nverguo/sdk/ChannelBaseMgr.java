/*
 * Declares what a platform channel must implement to act as the game's SDK bridge: string-in,
 * string-out calls for init, login, account, payment and role reports, plus the activity lifecycle
 * hooks. It extends ManagerBase, whose inherited mContext supplies the Cocos2dx game activity.
 */
package com.elvivo.nverguo.sdk;

import android.content.Intent;
import android.os.Bundle;

import com.elvivo.core.ManagerBase;
import com.elvivo.core.SYNative;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The channel API that a platform SDK's bridge gives the game.
 */
public abstract class ChannelBaseMgr extends ManagerBase {

    /**
     * Exposes the inherited mContext to callers outside the hierarchy, typed as the Cocos2dx game
     * activity.
     */
    public Cocos2dxActivity getContext() {
        return mContext;
    }

    public void setFullScrene_() {
        SYNative.setDeviceFullScrene();
    }

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract String initSDK_(String keyCollection);

    public abstract String login_(String keyCollection);

    public abstract String switchAccount_(String keyCollection);

    public abstract String logout_(String keyCollection);

    public abstract String pay_(String jsonStr);

    public abstract String setToolState_(String jsonObject);

    public abstract String getUserInfo_(String jsonObject);

    public abstract String reqExitGame_(String param);

    public abstract String setGameServer_(String jsonObject);

    public abstract String createRole_(String jsonObject);

    public abstract String setRoleInfo_(String jsonObject);

    public abstract String RoleLvUp_(String jsonObject);

    public abstract void onStart();

    public abstract void onRestart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onNewIntent(Intent intent);

    /**
     * onDestroy and onActivityResult override ManagerBase methods and are re-declared abstract, so
     * every concrete channel must supply its own body.
     */
    @Override
    public abstract void onDestroy();

    @Override
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
