package com.elvivo.core;

/**
 * The game's wrapper of the game-server SDK; init keeps the game activity.
 */
public class ElvaNoGServerSdkInter extends ManagerBase {
    private static ElvaNoGServerSdkInter s_Instance;

    public static ElvaNoGServerSdkInter getInstance() {
        if (s_Instance == null) {
            s_Instance = new ElvaNoGServerSdkInter();
        }
        return s_Instance;
    }
}
