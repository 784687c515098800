package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the engine's Lua-Java bridge: the Lua side. Each chunk that a Lua function
 * receives is printed and recorded as "luaFunctionId: chunk".
 */
public class Cocos2dxLuaJavaBridge {
    public static final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        String line = luaFunctionId + ": " + value;
        received.add(line);
        System.out.println("lua <- " + line);
        return 0;
    }
}
