/*
 * Checks what starting the game sets up: the share SDK's stored policy grant, the crash reporter's
 * app id, the SMS bridge's forwarding to a Lua function, the storage prompt's texts and the
 * immersive full-screen window. It also checks that each call gives a fresh UUID and that resource
 * ids match R.
 */
package com.elvivo.xxyneg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvivo.core.SmsSDKInter;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;

import java.util.UUID;

public class StartTest extends GameCase {

    /**
     * Casts the view with that id to TextView, so any other kind of view throws ClassCastException
     * and a missing view throws NullPointerException.
     */
    private static String text(ActivityDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void startSetsUpTheSdksAndPromptsForStorage() {
        start();
        Xiyou2 game = driver.game();
        assertTrue(game.getSharedPreferences("ShareSDK", 0).getBoolean("policy_grant", false));
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        // Registering Lua function 5 as the listener makes the pushed message arrive there
        // unchanged, which lastLua(5) reads back.
        SmsSDKInter.getInstance().setMsgListener(5);
        SmsSDKInter.getInstance().pushMessage("return {type = 1}");
        assertEquals("return {type = 1}", lastLua(5));

        ActivityDialog dialog = driver.shownDialog();
        assertEquals("提示", text(dialog, R.id.txt_title));
        assertTrue(text(dialog, R.id.txt_content).contains("《存储空间》"));
        assertEquals("申请权限", text(dialog, R.id.btn_ok));
        assertEquals("拒绝", text(dialog, R.id.btn_cancel));

        int immersive = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // The mask keeps only the three immersive bits, so other visibility flags the game sets
        // cannot fail the check.
        assertEquals(immersive, game.getWindow().getDecorView().getSystemUiVisibility() & immersive);
        WindowManager.LayoutParams attributes = game.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, attributes.layoutInDisplayCutoutMode);
        assertTrue((attributes.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void openUuidIsFreshOnEachCall() {
        String first = Xiyou2.getAndroidOpenUUID();
        // Parsing and printing back gives the same text only when it is in the canonical
        // lower-case 8-4-4-4-12 form.
        assertEquals(first, UUID.fromString(first).toString());
        // A second call gives a different value, so the UUID is not cached.
        assertNotEquals(first, Xiyou2.getAndroidOpenUUID());
    }

    @Test
    public void packedResourcesKeepTheIdsOfR() {
        start();
        android.content.res.Resources resources = driver.game().getResources();
        // Entry names looked up from the ids in R show that the packed resources assign those same
        // ids.
        assertEquals("activity_dialog", resources.getResourceEntryName(R.layout.activity_dialog));
        assertEquals("txt_title", resources.getResourceEntryName(R.id.txt_title));
        assertEquals("btn_cancel", resources.getResourceEntryName(R.id.btn_cancel));
    }
}
