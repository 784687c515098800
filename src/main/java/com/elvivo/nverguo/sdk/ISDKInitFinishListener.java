/*
 * Callback interface whose single method signals that initialisation finished.
 */
package com.elvivo.nverguo.sdk;

public interface ISDKInitFinishListener {
    void onIniFinish();
}
