package com.elvivo.core;

/**
 * The game's wrapper of the advert SDK; init keeps the game activity.
 */
public class ElvaNoYadSdkInter extends ManagerBase {
    private static ElvaNoYadSdkInter s_Instance;

    public static ElvaNoYadSdkInter getInstance() {
        if (s_Instance == null) {
            s_Instance = new ElvaNoYadSdkInter();
        }
        return s_Instance;
    }
}
