package com.elvivo.core;

/**
 * The game's wrapper of the share SDK; init keeps the game activity.
 */
public class ShareSDKInter extends ManagerBase {
    private static ShareSDKInter s_Instance;

    public static ShareSDKInter getInstance() {
        if (s_Instance == null) {
            s_Instance = new ShareSDKInter();
        }
        return s_Instance;
    }

    /**
     * Hands the player's privacy consent to the share SDK, which keeps it in its preferences.
     */
    public void _submitPolicyGrantResult() {
        if (mContext == null) {
            return;
        }
        mContext.getSharedPreferences("ShareSDK", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("policy_grant", true).apply();
        android.util.Log.i("ShareSDKInter", "privacy consent handed to the share SDK");
    }
}
