package com.elvivo.core;

/**
 * The game's wrapper of the H5 page SDK; init keeps the game activity.
 */
public class ElvaNoH5SDKInter extends ManagerBase {
    private static ElvaNoH5SDKInter s_Instance;

    public static ElvaNoH5SDKInter getInstance() {
        if (s_Instance == null) {
            s_Instance = new ElvaNoH5SDKInter();
        }
        return s_Instance;
    }
}
