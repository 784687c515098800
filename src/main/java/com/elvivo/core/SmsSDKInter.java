package com.elvivo.core;

/**
 * The game's wrapper of the SMS verification SDK; init keeps the game activity.
 */
public class SmsSDKInter extends ManagerBase {
    private static SmsSDKInter s_Instance;

    public static SmsSDKInter getInstance() {
        if (s_Instance == null) {
            s_Instance = new SmsSDKInter();
        }
        return s_Instance;
    }
}
