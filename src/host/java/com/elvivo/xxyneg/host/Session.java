package com.elvivo.xxyneg.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

/**
 * The start command's run: starts Xiyou2 and plays the script named by the system property
 * start.script ("-": standard input), one step a line; blank lines and lines starting with # are
 * skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class Session {

    @Test
    public void play() throws Exception {
        Driver driver = new Driver();
        String script = System.getProperty("start.script", "-");
        try (BufferedReader in = new BufferedReader("-".equals(script) ? new InputStreamReader(System.in) : new FileReader(script))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    driver.run(line);
                }
            }
        }
        System.out.println("script done");
    }
}
