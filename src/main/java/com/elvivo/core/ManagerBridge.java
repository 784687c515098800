/*
 * Fans each game-activity event out to every manager that managers() returns, in array order.
 * Subclasses supply that array. init must run first: until then a manager has no activity, and
 * ManagerBase.pushMessage drops its messages.
 */
package com.elvivo.core;

import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Starts a group of managers with the game activity and forwards the activity's events to them.
 */
public abstract class ManagerBridge {

    /**
     * Called anew for every forwarded event, so each event reaches whichever managers the subclass
     * returns at that moment.
     */
    protected abstract ManagerBase[] managers();

    public void init(Cocos2dxActivity activity) {
        for (ManagerBase manager : managers()) {
            manager.init(activity);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ManagerBase manager : managers()) {
            manager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onLowMemory() {
        for (ManagerBase manager : managers()) {
            manager.onLowMemory();
        }
    }

    public void onTrimMemory(int level) {
        for (ManagerBase manager : managers()) {
            manager.onTrimMemory(level);
        }
    }

    public void onDestroy() {
        for (ManagerBase manager : managers()) {
            manager.onDestroy();
        }
    }

    public void Clean() {
        for (ManagerBase manager : managers()) {
            manager.Clean();
        }
    }
}
