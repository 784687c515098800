/*
 * Base for the game's Robolectric tests. freshProcess clears the app's singletons, static flags
 * and the recorded-call lists before each test; start builds a Driver that launches the game; run
 * sends that driver one text command at a time. The Lua bridge, the engine and the SDK record what
 * they receive in static lists, which lua, reported and lastLua read back as copies. await lets
 * asynchronous answers land by idling the main looper in a polling loop. A security manager set
 * for each test class turns System.exit into an Exited exception, so the test keeps running.
 */
package com.elvivo.xxyneg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvivo.xxyneg.host.Driver;

import org.cocos2dx.lib.Cocos2dxEngine;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.supersdk.openapi.SuperSdkOpenApi;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the game as the start command does (through the host's Driver), each test in a fresh
 * process state: Robolectric keeps the app's static fields between tests, so they are reset here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
    /**
     * Set by start and null until then, so a test must call start before run or any helper that
     * uses the driver.
     */
    protected Driver driver;

    /** Thrown in place of ending the process when the game calls System.exit. */
    public static class Exited extends SecurityException {
        Exited() {
            super("System.exit");
        }
    }

    @BeforeClass
    public static void trapExit() {
        // Skips installing a second trap when one is already set.
        if (!(System.getSecurityManager() instanceof ExitTrap)) {
            System.setSecurityManager(new ExitTrap());
        }
    }

    @AfterClass
    public static void releaseExit() {
        // Removing the manager after the class gives System.exit its normal effect again for
        // anything that runs later in the JVM.
        System.setSecurityManager(null);
    }

    private static class ExitTrap extends SecurityManager {
        /**
         * The empty check grants every permission, so the trap changes only exit; without it the
         * manager would apply the default access checks to the whole test run.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // Throwing here stops System.exit before the JVM halts, and the exception unwinds the
            // game's call instead.
            throw new Exited();
        }
    }

    @Before
    public void freshProcess() {
        // Each row names a class and then the static fields of it to set to null. For example,
        // SDKInterface loses instance, gameData and adParamStr, so every getInstance builds a new
        // object in the next test.
        String[][] singletons = {
                {"com.elvivo.nverguo.sdk.SDKInterface", "instance", "gameData", "adParamStr"},
                {"com.elvivo.core.ActivityBridge", "s_Instance"}, {"com.elvivo.nverguo.sdk.SdkInterBridge", "s_Instance"},
                {"com.elvivo.core.SYNative", "s_Instance"}, {"com.elvivo.core.ShareSDKInter", "s_Instance"},
                {"com.elvivo.core.SmsSDKInter", "s_Instance"}, {"com.elvivo.core.ElvaNoGServerSdkInter", "s_Instance"},
                {"com.elvivo.core.ElvaNoH5SDKInter", "s_Instance"}, {"com.elvivo.core.ElvaNoYadSdkInter", "s_Instance"},
                {"com.elvivo.core.voice.NmgAudioRecorder", "s_Instance", "mBdEventMgr"},
                {"org.cocos2dx.lib.ZYWebView", "m_instance", "m_activity"}, {"com.supersdk.openapi.SuperSdkOpenApi", "instance"}};
        for (String[] singleton : singletons) {
            for (int i = 1; i < singleton.length; i++) {
                // Loads the class through the test's own class loader, which under Robolectric is
                // the instrumenting loader, so the cleared fields are the ones the app's code
                // sees.
                ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(), singleton[0]), singleton[i], null);
            }
        }
        // The permission flow's counter and finished flag are static fields of Xiyou2, so they
        // would carry over from the previous test unless reset here.
        Xiyou2.askPermissionNum = 0;
        Xiyou2.isFinishdPermissionInitFlag = false;
        Cocos2dxLuaJavaBridge.received.clear();
        Cocos2dxEngine.received.clear();
        SuperSdkOpenApi.reported.clear();
        // Clearing these properties leaves the speech manager with no input file and makes the SDK
        // read its config from the app's asset again.
        System.clearProperty("speech.input");
        System.clearProperty("supersdk.config");
    }

    protected Driver start() {
        driver = new Driver();
        return driver;
    }

    /**
     * Wraps any failure in an AssertionError whose message is the command, so a failing step names
     * itself.
     */
    protected Object run(String line) {
        try {
            return driver.run(line);
        } catch (Exception e) {
            throw new AssertionError(line, e);
        }
    }

    /**
     * Copies the list while holding its lock, so a test can iterate the copy while other threads
     * keep appending.
     */
    protected static List<String> lua() {
        synchronized (Cocos2dxLuaJavaBridge.received) {
            return new ArrayList<String>(Cocos2dxLuaJavaBridge.received);
        }
    }

    protected static List<String> reported() {
        synchronized (SuperSdkOpenApi.reported) {
            return new ArrayList<String>(SuperSdkOpenApi.reported);
        }
    }

    /** The last chunk that Lua function id received. */
    protected static String lastLua(int id) {
        List<String> all = lua();
        // Scans from the newest entry so the latest chunk wins, and returns null when that id got
        // none.
        for (int i = all.size() - 1; i >= 0; i--) {
            // Entries have the form "id: chunk". With id 5, "5: return {type = 1}" gives "return
            // {type = 1}", while "15: x" is skipped because it does not start with "5: ".
            if (all.get(i).startsWith(id + ": ")) {
                return all.get(i).substring((id + ": ").length());
            }
        }
        return null;
    }

    /** Lets background threads and the main looper run until the condition holds (5 s at most). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        // The condition is tested before each wait, so one that already holds returns at once.
        // Otherwise each 10 ms round idles the main looper so runnables posted by background
        // threads can run, and after 5000 ms the test fails.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
