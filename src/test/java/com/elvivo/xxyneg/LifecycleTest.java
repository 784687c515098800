/*
 * Checks that the activity's lifecycle events reach the platform SDK and the engine, and that
 * destroy releases the sensor listener and the voice recorder singleton.
 */
package com.elvivo.xxyneg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;

import com.elvivo.core.voice.NmgAudioRecorder;

import org.cocos2dx.lib.Cocos2dxEngine;
import org.junit.Test;

public class LifecycleTest extends GameCase {

    @Test
    public void beforeSdkInitSuccessPauseLeavesTheEngineRunning() {
        // A config path that cannot be opened makes the SDK answer init with a failure code. Pause
        // therefore comes before any init success: the SDK still hears onPauseGame, but the engine
        // does not receive pause.
        System.setProperty("supersdk.config", "/nonexistent/platform_config.properties");
        start();
        run("pause");
        assertFalse(Cocos2dxEngine.received.contains("pause"));
        assertTrue(reported().contains("onPauseGame"));
    }

    @Test
    public void eventsReachTheSdkAndDestroyReleasesTheManagers() {
        start();
        run("pause");
        assertTrue(Cocos2dxEngine.received.contains("pause"));
        for (String step : new String[]{"stop", "restart", "start", "resume", "newintent", "configuration", "save", "dialog cancel", "lowmemory", "trimmemory 20"}) {
            run(step);
        }
        run("dialog cancel");
        // The reports are joined into one string so each expected event, including those with
        // arguments such as the intent action or the result codes, can be checked as a substring.
        String all = String.join("\n", reported());
        for (String event : new String[]{"onPauseGame", "onStopGame", "onRestartGame", "onStartGame", "onResumeGame",
                "onNewIntent android.intent.action.VIEW", "onConfigurationChanged", "onSaveInstanceState", "onActivityResult 1001 0"}) {
            assertTrue(event, all.contains(event));
        }
        // Taken before destroy, so assertNotSame below shows that destroy dropped the recorder
        // singleton and getInstance had to build another.
        NmgAudioRecorder voice = NmgAudioRecorder.getInstance();
        // The sensor manager is fetched before destroy so its shadow can show afterwards that the
        // game's listener was unregistered.
        SensorManager sensors = (SensorManager) driver.game().getSystemService(Context.SENSOR_SERVICE);
        run("destroy");
        assertTrue(reported().contains("onDestroy"));
        assertFalse(shadowOf(sensors).hasListener(driver.game().mSensorEventListener));
        assertNotSame(voice, NmgAudioRecorder.getInstance());
    }
}
