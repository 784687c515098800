package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the engine's core: what it is told (by the activity, and through JNI by
 * stubs/native/game.c) is printed and recorded.
 */
public class Cocos2dxEngine {
    public static final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    public static void receive(String event) {
        received.add(event);
        System.out.println("engine <- " + event);
    }
}
