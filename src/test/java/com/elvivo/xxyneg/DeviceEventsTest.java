/*
 * Checks that only changes of rotation reach the Cocos2dx engine and that the keyboard height is
 * forwarded with its value.
 */
package com.elvivo.xxyneg;

import static org.junit.Assert.assertEquals;

import org.cocos2dx.lib.Cocos2dxEngine;
import org.junit.Test;

import java.util.Collections;

public class DeviceEventsTest extends GameCase {

    @Test
    public void eachNewRotationAndTheKeyboardHeightReachTheEngine() {
        start();
        // Three rotations with one repeat must yield two orientation events.
        run("rotate 1");
        run("rotate 1");
        run("rotate 2");
        assertEquals(2, Collections.frequency(Cocos2dxEngine.received, "deviceOrientationChanged"));
        run("keyboard 320");
        assertEquals("keyBoardStateChange 320", Cocos2dxEngine.received.get(Cocos2dxEngine.received.size() - 1));
    }
}
