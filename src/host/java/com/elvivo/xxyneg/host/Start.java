package com.elvivo.xxyneg.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs Xiyou2 under Robolectric and plays the script named by the first
 * argument ("-" or none: standard input) through Session.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        System.setProperty("start.script", args.length > 0 ? args[0] : "-");
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
