/*
 * Exercises SDKInterface through GameCase's command driver: run() calls a Lua-exposed method,
 * lua() and lastLua(7) read the chunks sent to listener 7, and reported() lists the calls that
 * reached the platform SDK. Tests cover init and version checks, login and logout, payment and the
 * ad events it triggers, role reports, gold events, extend callbacks, the exit dialog, page
 * openers, the tools module and plain getters. The supersdk.config property and SuperSdkOpenApi's
 * static billingPaid field change how the SDK answers.
 */
package com.elvivo.nverguo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.elvano.bcore.module.tools.ToolsHandler;
import com.elvivo.xxyneg.GameCase;
import com.supersdk.framework.callbacklistener.IExtendCallBack;
import com.supersdk.openapi.SuperSdkOpenApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class SdkBridgeTest extends GameCase {

    /**
     * A full role record shared by several tests; in reports its keys are renamed, for example
     * cTime becomes roleCreateTime and opSid becomes op_sid.
     */
    private static final String ROLE = "{\"accountId\":\"a1\",\"serverId\":\"s1\",\"serverName\":\"S1\",\"roleId\":\"r1\",\"roleName\":\"Wukong\","
            + "\"roleLevel\":\"3\",\"cTime\":\"1700000000\",\"opSid\":\"op9\",\"vipLv\":\"2\",\"bpName\":\"Sky\",\"changeBalance\":\"60\",\"balance\":\"160\"}";

    /**
     * Starts the game, cancels its startup dialog and registers Lua listener 7, which every
     * lastLua(7) assertion reads.
     */
    private void startWithListener() {
        start();
        run("dialog cancel");
        run("SDKInterface.setMessageListener 7");
    }

    /**
     * Latest platform-SDK report; the list must not be empty.
     */
    private static String lastReport() {
        List<String> all = reported();
        return all.get(all.size() - 1);
    }

    /**
     * Idles the main looper after the click so any work the click posts runs before the caller
     * asserts.
     */
    private static void click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads SDKInterface's private mSuperSDKListener so tests can call its onFinished branches
     * directly.
     */
    private static IExtendCallBack extendCallback() {
        return ReflectionHelpers.getField(SDKInterface.getInstance(), "mSuperSDKListener");
    }

    @Test
    public void initIsReplayedAndLoginAndLogoutReachLua() {
        startWithListener();
        run("SDKInterface.initSDK \"{}\"");
        // Both type 0 and type 10 must appear; type 10 is the chunk a version check of type 101
        // sends.
        assertTrue(lua().toString(), lua().containsAll(List.of("7: return {type = 0}", "7: return {type = 10}")));
        run("SDKInterface.login \"{}\"");
        // The uid is taken from the SDK's "login user <uid>" report and must reappear in the
        // type-1 chunk, which ends with channel 10086, the configured spsdk_channelid.
        String uid = lastReport().substring("login user ".length());
        assertTrue(lua().toString(), lua().stream().anyMatch(chunk -> chunk.startsWith("7: return {type = 1, param = {uid = \"" + uid + "\"")
                && chunk.endsWith("channel = \"10086\"}}")));
        // After login the last chunk is type 200, with is_fcm, fcm_status and is_warning all "0".
        assertEquals("return {type = 200, param = {is_fcm = \"0\", fcm_status = \"0\", is_warning = \"0\"}}", lastLua(7));
        run("SDKInterface.createRole " + ROLE);
        run("SDKInterface.logout \"{}\"");
        assertEquals("return {type = 3}", lastLua(7));
        // Paying after logout must build an order whose role fields are all empty, even though
        // createRole supplied them before the logout.
        run("SDKInterface.pay {\"price\": 6}");
        assertTrue(reported().stream().anyMatch(report -> report.startsWith("order ")
                && report.endsWith(" {accountId=, op_sid=, roleCreateTime=, roleId=, roleLevel=, roleName=, serverId=, serverName=}")));
    }

    @Test
    public void anUnreadablePlatformConfigFailsInitAndItsDialogExits() {
        // A missing config file makes init fail at start: an exit dialog appears, initSDK answers
        // -1, and confirming it sends type 62 and ends the game.
        System.setProperty("supersdk.config", "/nonexistent/platform_config.properties");
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("初始化失败，即将退出游戏", shadowOf(dialog).getMessage().toString());
        run("SDKInterface.setMessageListener 7");
        run("SDKInterface.initSDK \"{}\"");
        assertEquals("return {type = -1}", lastLua(7));
        // Exited is the test driver's signal that the game asked to exit.
        assertThrows(Exited.class, () -> click(dialog.getButton(AlertDialog.BUTTON_POSITIVE)));
        assertEquals("return {type = 62}", lastLua(7));
        assertTrue(driver.game().isFinishing());
    }

    @Test
    public void payGivesTheOrderThenTheBillingAnswer() {
        startWithListener();
        run("SDKInterface.pay {\"price\": 6, \"productId\": \"p1\", \"productName\": \"60 gold\"}");
        List<String> chunks = lua();
        // The order id is channel 10086, a number and -1; the type-99 chunk comes just before the
        // billing answer.
        assertTrue(chunks.get(chunks.size() - 2).matches("7: return \\{type = 99, param = \\{orderId = \"10086-\\d+-1\", msg = \"order created\"}}"));
        // With billingPaid false the billing answer is type 32, "not paid".
        assertEquals("return {type = 32, param = {msg = \"not paid\"}}", lastLua(7));
        // The same order id is also passed on to the H5 SDK.
        assertTrue(reported().stream().anyMatch(report -> report.startsWith("h5sdk.callH5APIForOderID {orderId=10086-")));
        // A zero price is rejected with type 100 and a message naming the price.
        run("SDKInterface.pay {\"price\": 0}");
        assertEquals("return {type = 100, param = {msg = \"invalid price 0\"}}", lastLua(7));
    }

    @Test
    public void aPaidOrderSendsTheAdPayEvent() {
        startWithListener();
        // Switches billing to paid; the finally puts the static field back, since it outlives this
        // test.
        ReflectionHelpers.setStaticField(SuperSdkOpenApi.class, "billingPaid", true);
        try {
            run("SDKInterface.pay {\"price\": 6, \"productId\": \"p1\", \"productName\": \"gold\"}");
            // A paid order made before any ad_login must not produce an ad_pay event.
            assertFalse("no ad event without ad data", lastReport().contains("ad_pay"));
            // Escapes ROLE's quotes and wraps it in quotes so the whole JSON goes to sendAdEvent
            // as one string argument; it supplies roleId r1 to later ad events.
            run("SDKInterface.sendAdEvent \"ad_login\" " + ROLE.replace("\"", "\\\"").replace("{", "\"{").replace("}", "}\""));
            run("SDKInterface.pay {\"price\": 6, \"productId\": \"p1\", \"productName\": \"gold\"}");
        } finally {
            ReflectionHelpers.setStaticField(SuperSdkOpenApi.class, "billingPaid", false);
        }
        assertEquals("return {type = 31, param = {msg = \"paid\"}}", lastLua(7));
        String adPay = lastReport();
        // ad_pay must carry the price as amount, the product fields, the role id from ad_login and
        // a non-empty orderId.
        assertTrue(adPay, adPay.startsWith("advert.track {") && adPay.contains("event_id=ad_pay") && adPay.contains("amount=6")
                && adPay.contains("productId=p1") && adPay.contains("productName=gold") && adPay.contains("roleId=r1")
                && adPay.matches(".*[{ ]orderId=\\w.*"));
    }

    @Test
    public void payNeedsANumericChannelId() throws Exception {
        File config = File.createTempFile("platform", ".properties");
        // A non-numeric spsdk_channelid makes pay throw NumberFormatException; the call is made
        // directly rather than through run().
        Files.write(config.toPath(), "spsdk_channelid=mubao\n".getBytes());
        System.setProperty("supersdk.config", config.getPath());
        startWithListener();
        assertThrows(NumberFormatException.class, () -> SDKInterface.pay("{\"price\": 6}"));
    }

    @Test
    public void exitAsksAndOnlyConfirmEndsTheGame() {
        startWithListener();
        // ad_open and ad_login are sent before the exit request; after the confirmed exit the last
        // report must be ad_exit.
        run("SDKInterface.sendAdEvent \"ad_open\" \"{}\"");
        run("SDKInterface.sendAdEvent \"ad_login\" {\"roleId\": \"r1\"}");
        int chunks = lua().size();
        run("SDKInterface.reqExitGame \"{}\"");
        // Cancelling the exit dialog must send nothing to Lua.
        run("dialog cancel");
        assertEquals(chunks, lua().size());
        run("SDKInterface.reqExitGame \"{}\"");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertThrows(Exited.class, () -> click(dialog.getButton(AlertDialog.BUTTON_POSITIVE)));
        assertEquals("return {type = 62}", lastLua(7));
        List<String> reports = reported();
        // Confirming reports onExitGame to the SDK and then the ad_exit event, and sends type 62.
        assertTrue(reports.get(reports.size() - 2).startsWith("onExitGame"));
        assertTrue(lastReport().contains("event_id=ad_exit"));
        assertTrue(driver.game().isFinishing());
    }

    @Test
    public void roleDataReachesTheSdkForEachReport() {
        startWithListener();
        // The flattened role map the SDK receives from ROLE.
        String data = "{accountId=a1, op_sid=op9, roleCreateTime=1700000000, roleId=r1, roleLevel=3, roleName=Wukong, serverId=s1, serverName=S1}";
        run("SDKInterface.createRole " + ROLE);
        assertEquals("onCreatRole " + data, lastReport());
        // Each submitPlayerDate typ maps to one SDK call; the version-check and login-view calls
        // carry no role data.
        String[][] types = {{"updateBegin", "onGameCheckVersionBegin"}, {"updateEnd", "onGameCheckVersionEnd true"},
                {"openLoginView", "onEnterLoginView"}, {"createRole", "onCreatRole " + data}, {"enterServer", "onEnterGame " + data},
                {"openMainPage", "onOpenMainPage " + data}, {"levelUp", "onLevelUp " + data}};
        for (String[] type : types) {
            // Inserts "typ" as the first key of ROLE.
            run("SDKInterface.submitPlayerDate " + ROLE.replace("{", "{\"typ\":\"" + type[0] + "\","));
            assertEquals(type[0], type[1], lastReport());
        }
        int reports = reported().size();
        // An unknown typ and setRoleInfo must both report nothing.
        run("SDKInterface.submitPlayerDate {\"typ\":\"display\"}");
        run("SDKInterface.setRoleInfo {\"roleId\":\"r2\"}");
        assertEquals(reports, reported().size());
        run("SDKInterface.RoleLvUp {\"roleId\":\"r3\",\"roleLevel\":\"4\"}");
        // RoleLvUp builds its data only from its own argument, so absent fields such as accountId
        // come out null.
        assertTrue(lastReport().startsWith("onLevelUp {accountId=null,"));
        // onOpenMainPage returns null to the caller yet still reports to the SDK.
        assertEquals(null, run("SDKInterface.onOpenMainPage " + ROLE));
        assertEquals("onOpenMainPage " + data, lastReport());
    }

    @Test
    public void goldAndAdEventsReachTheSdk() {
        startWithListener();
        run("SDKInterface.sendGoldDataWhenGetChargeGold " + ROLE);
        // Gained gold answers type 130 and spent gold answers type 131.
        assertEquals("return {type = 130}", lastLua(7));
        String gold = reported().get(reported().size() - 1);
        // ROLE's fields are renamed on the way: opSid to server_id, changeBalance to
        // balancechange, vipLv to vip_grade and bpName to partyname.
        assertTrue(gold, gold.startsWith("platform.gainGameCoin {") && gold.contains("server_id=op9") && gold.contains("server_name=S1")
                && gold.contains("balancechange=60") && gold.contains("balance=160") && gold.contains("vip_grade=2") && gold.contains("partyname=Sky"));
        run("SDKInterface.sendGoldDataWhenCostGold " + ROLE);
        assertEquals("return {type = 131}", lastLua(7));
        run("SDKInterface.sendAdEvent \"ad_open\" " + "\"{}\"");
        // An empty {} payload gives an event carrying only event_id.
        assertEquals("advert.track {event_id=ad_open}", lastReport());
    }

    @Test
    public void flrCheckAndPhoneBindingAnswerThroughTheExtendCallback() {
        startWithListener();
        run("SDKInterface.trySendSdkSysFlr {\"userId\": \"u1\", \"gameId\": \"g1\", \"opId\": \"o1\"}");
        // The flr check answers type 141 with returnCode "0".
        assertEquals("return {type = 141, param = {returnCode = \"0\"}}", lastLua(7));
        // The bind check returns true at once, while its real answer comes through the extend
        // callback: type 143 while no phone is bound, type 144 for the bind request, then type 142
        // on the next check.
        assertEquals(true, run("SDKInterface.chekAccountPhoneBindState"));
        assertEquals("return {type = 143, param = {msg = \"no phone is bound to this account\"}}", lastLua(7));
        run("SDKInterface.requestAccountPhoneBind");
        assertEquals("return {type = 144}", lastLua(7));
        run("SDKInterface.chekAccountPhoneBindState");
        assertEquals("return {type = 142}", lastLua(7));
    }

    @Test
    public void sdkRaisedEventsReachLuaEscaped() {
        startWithListener();
        // A quote, backslash and newline are escaped C-style inside the Lua double-quoted string.
        run("sdk-event callNativeAPIForPay p\"1\\\n2");
        assertEquals("return {type = 103, param = {productId = \"p\\\"1\\\\\\n2\"}}", lastLua(7));
        // A tab and DEL become three-digit decimal escapes, \009 and \127, and the single quote
        // becomes \'.
        run("sdk-event callNativeAPIForCommon a\tb'\u007f");
        assertEquals("return {type = 102, param = \"a\\009b\\'\\127\"}", lastLua(7));
        // H5ViewDidClose gives type 101 with no param.
        run("sdk-event H5ViewDidClose");
        assertEquals("return {type = 101}", lastLua(7));
    }

    @Test
    public void extendBranchesIgnoreFailuresTheyCannotRead() {
        startWithListener();
        int chunks = lua().size();
        IExtendCallBack callback = extendCallback();
        // Code-0 replies without a readable message must produce no Lua chunk on any of these four
        // branches.
        callback.onFinished("platform", "fcmStatistics", "{\"code\":0}");
        callback.onFinished("platform", "isBindPhone", "{\"code\":0}");
        callback.onFinished("platform", "bindPhone", "{\"code\":0}");
        callback.onFinished("flrsdk", "checkFlrState", "{\"code\":0}");
        assertEquals(chunks, lua().size());
        // A bindPhone reply with a msg does produce type 145 carrying that message.
        callback.onFinished("platform", "bindPhone", "{\"code\":0,\"msg\":\"busy\"}");
        assertEquals("return {type = 145, param = {msg = \"busy\"}}", lastLua(7));
    }

    @Test
    public void onlyUpdateTypes101And102MeanNoUpdate() {
        startWithListener();
        SDKInterface sdk = SDKInterface.getInstance();
        // Type 100 sends nothing itself, so a later initSDK adds just the one type-0 chunk.
        sdk.initCallback.OnCheckVersionCallback(1, "", 100);
        int chunks = lua().size();
        run("SDKInterface.initSDK \"{}\"");
        assertEquals("return {type = 0}", lastLua(7));
        assertEquals(chunks + 1, lua().size());
        // 101 sends type 10 while 103 sends nothing, which leaves the count at chunks + 2.
        sdk.initCallback.OnCheckVersionCallback(1, "", 101);
        assertEquals("return {type = 10}", lastLua(7));
        sdk.initCallback.OnCheckVersionCallback(1, "", 103);
        assertEquals(chunks + 2, lua().size());
    }

    @Test
    public void pagesOpenInTheSdk() {
        startWithListener();
        // Each has query must return true; each enter or show call must report the page it opened,
        // and null rows have no report to check.
        String[][] pages = {{"hasForumOrTieba", null}, {"enterForumOrTieba", "opened forum"}, {"hasPlatformCenter", null},
                {"enterPlatformCenter", "opened user centre"}, {"hasFAQView", null}, {"showFAQView", "opened customer service"}};
        for (String[] page : pages) {
            assertEquals(page[0], true, run("SDKInterface." + page[0]));
            if (page[1] != null) {
                assertEquals(page[1], lastReport());
            }
        }
        // These return false and forward to the platform SDK, with a null argument in every case
        // except showGuestRealNameView, which passes isClosed=2.
        String[][] opened = {{"showPrivacyPolicyView", "platform.showPrivacyPolicyView null"}, {"openUserService", "platform.openUserService null"},
                {"openPrivacy", "platform.openPrivacy null"}, {"OpenChildAgreement", "platform.openChildAgreement null"},
                {"OpenThirdAgreement", "platform.openThirdAgreement null"}, {"openPersonalListPrivacy", "platform.openPersonalListPrivacy null"},
                {"showGuestRealNameView", "platform.showGuestRealNameView {isClosed=2}"}};
        for (String[] page : opened) {
            assertEquals(page[0], false, run("SDKInterface." + page[0]));
            assertEquals(page[1], lastReport());
        }
        assertEquals(true, run("SDKInterface.IsHasServiceFunction"));
        run("SDKInterface.openServiceFunction \"q1\"");
        assertTrue(lastReport().startsWith("platform.enterYzCustomerService {"));
        // Customer service must receive the expand argument and version 1.0.0 as both the client
        // and the server version.
        assertTrue(lastReport().contains("expand=q1") && lastReport().contains("clientVersion=1.0.0") && lastReport().contains("serverVersion=1.0.0"));
    }

    @Test
    public void toolsCallsGoToTheToolsModule() {
        startWithListener();
        Object id = run("SDKInterface.getDeviceUUID \"\"");
        // getDeviceUUID must return the tools module's device id and the same value on a second
        // call.
        assertEquals(ToolsHandler.getInstance().getNewDeviceId(), id);
        assertEquals(id, run("SDKInterface.getDeviceUUID \"\""));
        run("SDKInterface.openSystemSetting");
        // openSystemSetting must open the app-details settings screen for this package.
        Intent settings = driver.openedScreen();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.elvivo.xxyneg", settings.getDataString());
    }

    @Test
    public void gettersAnswerAsTheCodeSays() {
        startWithListener();
        // The first two keys come from the platform config; "extend" must give "" and key "1" must
        // give "1".
        assertEquals("10086", run("SDKInterface.getPlatformConfig \"spsdk_channelid\""));
        assertEquals("xxyneg_android", run("SDKInterface.getPlatformConfig \"osdk_conf_id\""));
        assertEquals("", run("SDKInterface.getPlatformConfig \"extend\""));
        assertEquals("1", run("SDKInterface.getPlatformConfig \"1\""));
        assertEquals("com.elvivo.xxyneg", run("SDKInterface.getPackageNameFromSdk \"\""));
        assertTrue(((String) run("SDKInterface.getCollectionData \"\"")).contains("\"package\":\"com.elvivo.xxyneg\""));
        run("SDKInterface.isOpenLog false");
        assertEquals("isOpenLog false", lastReport());
        assertNull(run("SDKInterface.getUserInfo \"\""));
        assertEquals("1", run("SDKInterface.setToolState \"\""));
        assertNull(run("SDKInterface.setGameServer \"\""));
        assertNull(run("SDKInterface.switchAccount \"\""));
        View decor = driver.game().getWindow().getDecorView();
        // Clearing the flags first proves that setFullScrene is what sets
        // SYSTEM_UI_FLAG_FULLSCREEN.
        decor.setSystemUiVisibility(0);
        run("SDKInterface.setFullScrene \"\"");
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }
}
