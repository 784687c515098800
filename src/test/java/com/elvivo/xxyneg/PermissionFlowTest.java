/*
 * Walks the storage permission prompt that start shows. Accepting it requests
 * WRITE_EXTERNAL_STORAGE, and a grant, a denial, a cancelled request or declining the prompt each
 * end the flow by setting Xiyou2.isFinishdPermissionInitFlag. Other tests cover when the prompt is
 * skipped (a stored next-prompt time still ahead, or a remembered denial), the one-day delay that
 * start stores, and the path through the app's settings screen, which checks the permission again
 * on return without a second prompt.
 */
package com.elvivo.xxyneg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class PermissionFlowTest extends GameCase {

    /** The voice manager finishes its InitSDK (creates its engine) only once the flow has ended. */
    private boolean voiceReady() {
        // Comparing from the literal's side makes any other answer, null included, count as not
        // ready.
        return "1".equals(run("NmgAudioRecorder.finishVoiceRecognition"));
    }

    @Test
    public void okAsksTheSystemAndAGrantEndsTheFlow() {
        start();
        // InitSDK is sent while the prompt is still open, so the voice manager must hold back
        // until the flow ends.
        run("NmgAudioRecorder.InitSDK \"key\" \"secret\" \"/tmp\" \"1537\"");
        assertFalse(voiceReady());
        run("dialog ok");
        // Robolectric records the last requestPermissions call; its request code and first
        // permission show that the dialog's ok button asked the system.
        ShadowActivity.PermissionsRequest request = shadowOf(driver.game()).getLastRequestedPermission();
        assertEquals(Xiyou2.PERMISSIONREQCODE, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // The flag stays false while the request waits for the system's answer.
        assertFalse(Xiyou2.isFinishdPermissionInitFlag);
        run("permission grant");
        assertTrue(Xiyou2.isFinishdPermissionInitFlag);
        assertTrue(voiceReady());
    }

    @Test
    public void aDenialEndsTheFlowAndRemembersTheRequest() {
        start();
        run("dialog ok");
        run("permission deny");
        assertTrue(Xiyou2.isFinishdPermissionInitFlag);
        // A denial stores true under MARK_VALUE_KEY, the same flag that
        // noPromptOnceTheUserSaidNeverAsk presets to suppress the prompt.
        assertTrue(driver.game().getSharedPreferences(Xiyou2.MARK_TAG, Context.MODE_PRIVATE).getBoolean(Xiyou2.MARK_VALUE_KEY, false));
    }

    @Test
    public void aRequestTheSystemCancelsEndsTheFlow() {
        start();
        run("dialog ok");
        // Empty arrays are how Android reports a request that was cancelled before the user
        // answered.
        driver.game().onRequestPermissionsResult(Xiyou2.PERMISSIONREQCODE, new String[0], new int[0]);
        assertTrue(Xiyou2.isFinishdPermissionInitFlag);
    }

    @Test
    public void cancelEndsTheFlowWithoutAsking() {
        start();
        run("dialog cancel");
        assertTrue(Xiyou2.isFinishdPermissionInitFlag);
        // A null result means requestPermissions was never called.
        assertNull(shadowOf(driver.game()).getLastRequestedPermission());
    }

    @Test
    public void thePromptWaitsADay() {
        long before = System.currentTimeMillis();
        start();
        long next = RuntimeEnvironment.getApplication().getSharedPreferences("SP", Context.MODE_PRIVATE).getLong("PermissionTips_Time_KEY", 0);
        // The stored time must be one day after some moment during start, so it lies between
        // before plus 86 400 000 ms and now plus the same. For example, before = 1 000 gives a
        // floor of 86 401 000.
        assertTrue(next >= before + 24 * 3600 * 1000L && next <= System.currentTimeMillis() + 24 * 3600 * 1000L);
    }

    @Test
    public void noPromptBeforeTheStoredTime() {
        // A time an hour ahead has not yet been reached, so start must skip the dialog and end the
        // flow at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("SP", Context.MODE_PRIVATE).edit()
                .putLong("PermissionTips_Time_KEY", System.currentTimeMillis() + 3600 * 1000L).commit();
        start();
        assertNull(driver.shownDialog());
        assertTrue(Xiyou2.isFinishdPermissionInitFlag);
    }

    @Test
    public void noPromptOnceTheUserSaidNeverAsk() {
        RuntimeEnvironment.getApplication().getSharedPreferences(Xiyou2.MARK_TAG, Context.MODE_PRIVATE).edit()
                .putBoolean(Xiyou2.MARK_VALUE_KEY, true).commit();
        start();
        assertNull(driver.shownDialog());
        assertTrue(Xiyou2.isFinishdPermissionInitFlag);
    }

    @Test
    public void goToSettingsOpensTheAppScreenAndComingBackChecksAgain() {
        start();
        run("dialog cancel");
        // The flag is reset so the return from settings can be seen setting it again.
        Xiyou2.isFinishdPermissionInitFlag = false;
        run("Xiyou2.showGoSettingApp");
        assertEquals("前往设置", ((android.widget.TextView) driver.shownDialog().findViewById(R.id.btn_ok)).getText().toString());
        run("dialog ok");
        Intent settings = driver.openedScreen();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.elvivo.xxyneg", settings.getDataString());
        // Granting through the application's shadow lets the check on return find the permission.
        shadowOf(driver.game().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        run("settings back");
        assertTrue(Xiyou2.isFinishdPermissionInitFlag);
        assertNull("prompted once a process", driver.shownDialog());
    }
}
