/*
 * Starts Xiyou2 through a Robolectric ActivityController and then turns each script line into one
 * step. step() treats a first word containing a dot as a reflective call (luaCall) and any other
 * word as a lifecycle, dialog, permission, device or web step. After every step, settle() idles
 * the main looper and records what the game started or asked for: ActivityDialog, the settings
 * screen, permission requests, alert dialogs and the web view. Later steps read those records:
 * dialog and dialogRequest go to answerDialog, permissionRequest to answerPermission, and
 * settingsRequest to backFromSettings. Each of these steps clears what it used.
 */
package com.elvivo.xxyneg.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivo.xxyneg.ActivityDialog;
import com.elvivo.xxyneg.R;
import com.elvivo.xxyneg.Xiyou2;
import com.supersdk.openapi.SuperSdkOpenApi;
import com.tencent.bugly.crashreport.CrashReport;

import org.cocos2dx.lib.ZYWebView;
import org.json.JSONArray;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * Drives Xiyou2 under Robolectric as Android and the player do: starts it, then runs steps, one a
 * script line: the Lua side's calls and the user's and the system's steps. Prints each return
 * value and what the game shows; the stand-ins print what Lua, the engine and the platform SDK
 * receive.
 */
public class Driver {
    /**
     * Searched in this order by findClass, so a simple name that exists in two packages resolves
     * to the earlier one.
     */
    private static final String[] PACKAGES = {"com.elvivo.nverguo.sdk.", "com.elvivo.core.voice.", "com.elvivo.xxyneg.", "org.cocos2dx.lib."};

    private final ActivityController<Xiyou2> controller;
    private final Xiyou2 game;
    /**
     * Set by settle when the game starts ActivityDialog and cleared by answerDialog; dialogRequest
     * holds the start request so the dialog's result can be delivered against its intent.
     */
    private ActivityController<ActivityDialog> dialog;
    private ShadowActivity.IntentForResult dialogRequest;
    private ShadowActivity.IntentForResult settingsRequest;
    /**
     * permissionRequest is the request still waiting for an answer. permissionAnswered is the last
     * one announced, so settle does not raise the same request again each time it looks.
     */
    private ShadowActivity.PermissionsRequest permissionRequest;
    private ShadowActivity.PermissionsRequest permissionAnswered;
    private AlertDialog alert;
    private Intent openedScreen;
    /**
     * The last web view description printed; null until a web view is first seen.
     */
    private String webViewState;
    /**
     * URIs of for-result starts already handled, so the same start found again in the
     * application's started list is not reported twice.
     */
    private final Set<String> shownStarts = new HashSet<String>();

    /** Starts Xiyou2 as the launcher does, with the device parts in place. */
    public Driver() {
        // Android log output goes to stdout only when the JVM runs with -Dlog=true; otherwise it
        // is discarded.
        ShadowLog.stream = Boolean.getBoolean("log") ? System.out : null;
        // Installed before buildActivity so the codec, player info and speaker listener are in
        // place when the game's onCreate runs.
        Device.install();
        controller = Robolectric.buildActivity(Xiyou2.class).create();
        game = controller.get();
        // The accelerometer is added between create and start, so it exists before the game's
        // start and resume callbacks run.
        Device.addAccelerometer(game);
        controller.start().postCreate(null).resume().visible();
        // A null Bugly context is taken to mean the game did not start Bugly, and then no app id
        // is printed.
        System.out.println("started Xiyou2" + (CrashReport.getContext() == null ? "" : ", Bugly started for app " + CrashReport.getAppID()));
        // Reports whatever start-up opened or asked for before the first script line runs.
        settle();
    }

    public Xiyou2 game() {
        return game;
    }

    /** The last screen that the game opened, other than its dialog. */
    public Intent openedScreen() {
        return openedScreen;
    }

    /** The ActivityDialog on screen, or null. */
    public ActivityDialog shownDialog() {
        return dialog == null ? null : dialog.get();
    }

    /** Runs one script line, then lets the main looper run and shows what changed; returns a Lua call's result. */
    public Object run(String line) throws Exception {
        System.out.println("> " + line);
        Object result = step(line);
        // Settling after each step means the next line sees any dialog, permission request or
        // screen that this step caused.
        settle();
        return result;
    }

    private Object step(String line) throws Exception {
        // Splits into at most two parts, so the rest keeps its inner spaces. For example
        // "sdk-event pay {\"a\": 1}" gives "sdk-event" and "pay {\"a\": 1}".
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        // A dotted first word such as "Xiyou2.someMethod" is a Class.method call; only such calls
        // return a value, and every other step returns null.
        if (words[0].contains(".")) {
            return luaCall(words[0], rest);
        }
        switch (words[0]) {
            // Any word other than "ok", including an empty one, clicks cancel.
            case "dialog": answerDialog("ok".equals(rest)); break;
            case "permission": answerPermission(rest); break;
            case "settings": backFromSettings(); break;
            case "rotate": Device.rotate(game, Integer.parseInt(rest)); break;
            case "keyboard": game.onSoftKeyBoardChange(Integer.parseInt(rest)); break;
            case "pause": controller.pause(); break;
            case "resume": controller.resume(); break;
            case "start": controller.start(); break;
            case "stop": controller.stop(); break;
            case "restart": controller.restart(); break;
            case "newintent": controller.newIntent(new Intent(Intent.ACTION_VIEW)); break;
            // Sends a configuration whose only change is a flipped orientation.
            case "configuration": controller.configurationChange(rotated(game.getResources().getConfiguration())); break;
            case "save": controller.saveInstanceState(new Bundle()); break;
            case "lowmemory": game.onLowMemory(); break;
            case "trimmemory": game.onTrimMemory(Integer.parseInt(rest)); break;
            // Tears the game down in the order Android would: pause, stop, destroy.
            case "destroy": controller.pause().stop().destroy(); break;
            case "sdk-event": sdkEvent(rest); break;
            case "link": followLink(rest); break;
            case "wait": waitFor(Long.parseLong(rest)); break;
            // The exception leaves run(), and Session's play does not catch it.
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
        return null;
    }

    /**
     * Any orientation other than portrait, including undefined, becomes portrait.
     */
    private static Configuration rotated(Configuration current) {
        Configuration next = new Configuration(current);
        next.orientation = current.orientation == Configuration.ORIENTATION_PORTRAIT
                ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        return next;
    }

    /**
     * Class.method followed by its arguments as JSON values; an object or array goes to a String
     * parameter as text. An instance method is called on ZYWebView's object, or, for Xiyou2, on
     * the running game.
     */
    private Object luaCall(String target, String arguments) throws Exception {
        // Splits at the last dot. For example "ZYWebView.show" gives class "ZYWebView", which
        // findClass prefixes with each package, and method "show".
        String className = target.substring(0, target.lastIndexOf('.'));
        String methodName = target.substring(target.lastIndexOf('.') + 1);
        JSONArray args = new JSONArray();
        // Reads JSON values one after another from the trimmed text until none remain; an empty
        // rest gives no arguments.
        for (JSONTokener values = new JSONTokener(arguments.trim()); values.more(); ) {
            args.put(values.nextValue());
        }
        Class<?> type = findClass(className);
        for (Method method : type.getMethods()) {
            // The first public method with this name and this number of parameters is used;
            // between overloads of equal arity, the order of getMethods is unspecified.
            if (!method.getName().equals(methodName) || method.getParameterTypes().length != args.length()) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            Object[] values = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                Object arg = args.get(i);
                // An int parameter takes the number's intValue, so 2.9 becomes 2. A value that is
                // not a number throws ClassCastException.
                if (params[i] == int.class) {
                    values[i] = ((Number) arg).intValue();
                } else if (params[i] == boolean.class) {
                    // The parsed value is passed as is; it must be a JSON true or false, or invoke
                    // rejects it.
                    values[i] = arg;
                } else {
                    // Every other parameter type receives text: an object or array as its JSON
                    // text, and a number as its decimal text.
                    values[i] = arg.toString();
                }
            }
            // Static methods get no receiver. Xiyou2's instance methods run on the live game, and
            // any other class's instance methods run on ZYWebView's current object.
            Object self = Modifier.isStatic(method.getModifiers()) ? null : type == Xiyou2.class ? game : ZYWebView.getZYWebView();
            Object result = method.invoke(self, values);
            // Only non-void methods print "= result"; a void method returns null.
            if (method.getReturnType() != void.class) {
                System.out.println("= " + result);
            }
            return result;
        }
        throw new IllegalArgumentException("no method " + target + " with " + args.length() + " arguments");
    }

    private static Class<?> findClass(String simpleName) throws ClassNotFoundException {
        for (String pkg : PACKAGES) {
            try {
                return Class.forName(pkg + simpleName);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(simpleName);
    }

    /**
     * Clicks a button on the ActivityDialog, reads the result code and intent the click left on
     * its shadow, destroys it, and then hands that result to the game as onActivityResult. The
     * AlertDialog is used only when no ActivityDialog is open.
     */
    private void answerDialog(boolean ok) {
        if (dialog != null) {
            ActivityDialog shown = dialog.get();
            shown.findViewById(ok ? R.id.btn_ok : R.id.btn_cancel).performClick();
            ShadowActivity result = shadowOf(shown);
            // Copied before dialog is cleared, because the game's result callback may start a new
            // dialog during settle.
            ShadowActivity.IntentForResult request = dialogRequest;
            // The dialog is destroyed before the result is delivered, the same order Android uses
            // for a finished activity.
            dialog.pause().stop().destroy();
            dialog = null;
            shadowOf(game).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
        } else if (alert != null && alert.isShowing()) {
            alert.getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        } else {
            System.out.println("(no dialog is shown)");
        }
    }

    /** grant, deny (the system may ask again) or never (the user ticked "don't ask again"). */
    private void answerPermission(String answer) {
        // The pending request is cleared before answering, so a second answer prints a notice and
        // does not deliver the request again.
        ShadowActivity.PermissionsRequest request = permissionRequest;
        if (request == null) {
            System.out.println("(no permission request is pending)");
            return;
        }
        permissionRequest = null;
        String[] permissions = request.requestedPermissions;
        int[] results = new int[permissions.length];
        // Only "grant" grants. "deny" sets the rationale flag to true, and any other word, such as
        // "never", sets it to false.
        boolean grant = "grant".equals(answer);
        for (int i = 0; i < permissions.length; i++) {
            if (grant) {
                shadowOf(game.getApplication()).grantPermissions(permissions[i]);
            } else {
                shadowOf(game.getApplication()).denyPermissions(permissions[i]);
                shadowOf(game.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[i], "deny".equals(answer));
            }
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The game receives one result per requested permission, in the requested order.
        game.onRequestPermissionsResult(request.requestCode, permissions, results);
    }

    private void backFromSettings() {
        if (settingsRequest == null) {
            System.out.println("(the settings screen is not open)");
            return;
        }
        ShadowActivity.IntentForResult request = settingsRequest;
        settingsRequest = null;
        // Coming back from settings gives RESULT_CANCELED with no data, as pressing back does.
        shadowOf(game).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
    }

    private void sdkEvent(String rest) {
        String[] parts = rest.split("\\s+", 2);
        // The first word is the event name and the rest is its payload, or null when the line has
        // only one word.
        SuperSdkOpenApi.getInstance().h5Event(parts[0], parts.length > 1 ? parts[1] : null);
    }

    private void followLink(String url) {
        WebView webView = findWebView(game.getWindow().getDecorView());
        if (webView == null) {
            System.out.println("(no web view is shown)");
            return;
        }
        // The page loads the URL only when the web view's client does not claim it, which matches
        // how a tapped link is handled.
        if (!shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url)) {
            webView.loadUrl(url);
        }
    }

    /** Lets the given time pass: background work runs, and the looper's clock moves on. */
    private void waitFor(long millis) throws InterruptedException {
        // Time passes in 20 ms slices, rounded up: "wait 50" runs three slices, or 60 ms. Real
        // sleeping lets background threads work while idleFor moves the looper clock by the same
        // amount.
        for (long waited = 0; waited < millis; waited += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void settle() {
        // Runs only the tasks already due; delayed tasks wait for a wait step.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(game);
        for (ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult(); started != null;
             started = shadow.getNextStartedActivityForResult()) {
            shownStarts.add(started.intent.toUri(0));
            // ActivityDialog starts get a real activity built with setup(), so their text can be
            // printed and their buttons clicked.
            if (started.intent.getComponent() != null && ActivityDialog.class.getName().equals(started.intent.getComponent().getClassName())) {
                dialogRequest = started;
                dialog = Robolectric.buildActivity(ActivityDialog.class, started.intent).setup();
                ActivityDialog shown = dialog.get();
                System.out.println("dialog shown: [" + text(shown, R.id.txt_title) + "] " + text(shown, R.id.txt_content)
                        + " buttons: " + text(shown, R.id.btn_cancel) + " / " + text(shown, R.id.btn_ok));
            } else if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) {
                // Only the app-details settings intent becomes the pending settings request; any
                // other screen leaves that request unchanged.
                settingsRequest = Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.intent.getAction()) ? started : settingsRequest;
                openedScreen = started.intent;
                System.out.println("screen opened: " + started.intent.getAction() + " " + started.intent.getData());
            }
        }
        // The application's own started list also catches starts made through a context. A start
        // already taken from the for-result list is dropped once from shownStarts and not printed
        // again.
        for (Intent started = shadowOf(game.getApplication()).getNextStartedActivity(); started != null;
             started = shadowOf(game.getApplication()).getNextStartedActivity()) {
            if (!shownStarts.remove(started.toUri(0))) {
                openedScreen = started;
                System.out.println("screen opened: " + started.getAction() + " " + started.getData());
            }
        }
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // Compared by identity because the shadow keeps returning the same last request until a
        // new one is made.
        if (asked != null && asked != permissionAnswered) {
            permissionAnswered = asked;
            permissionRequest = asked;
            System.out.println("system asks for permission: " + String.join(", ", asked.requestedPermissions));
        }
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // Only a different dialog that is showing replaces the remembered alert, so each one is
        // announced once.
        if (latest != null && latest != alert && latest.isShowing()) {
            alert = latest;
            System.out.println("dialog shown: " + shadowOf(latest).getMessage() + " buttons: "
                    + latest.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + " / " + latest.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        }
        showWebView();
    }

    /** Prints the web view's state when it changes; "removed" once it is gone after being shown. */
    private void showWebView() {
        WebView webView = findWebView(game.getWindow().getDecorView());
        // Once a web view has been seen, a missing one reads "removed". The change check below
        // prints that only once, and stays silent while none was ever shown.
        String state = webViewState == null ? null : "removed";
        if (webView != null) {
            // The web view's layout params must be LinearLayout's, or this cast fails.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
            state = "at " + params.leftMargin + "," + params.topMargin + " size " + params.width + "x" + params.height
                    + (webView.getVisibility() == View.VISIBLE ? " visible" : " hidden") + " text " + webView.getSettings().getTextSize()
                    + " url " + shadowOf(webView).getLastLoadedUrl();
        }
        if (state != null && !state.equals(webViewState)) {
            System.out.println("web view: " + state);
        }
        webViewState = state;
    }

    private static String text(Activity activity, int id) {
        // String.valueOf prints "null" when the view has no text.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /**
     * Searches depth first and returns the first WebView found in child order.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
