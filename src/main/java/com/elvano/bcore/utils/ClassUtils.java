package com.elvano.bcore.utils;

import com.elvano.bcore.base.BCoreLog;

import java.lang.reflect.Method;
import java.util.Map;

public class ClassUtils {

    /**
     * Calls the method named function on target: with args when it takes a Map, else with no
     * arguments. Returns its result, or null when the module has no such function or it fails.
     */
    public static Object invoke(Object target, String module, String function, Map<String, Object> args) {
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(function)) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            try {
                if (params.length == 0) {
                    return method.invoke(target);
                }
                if (params.length == 1 && params[0].isAssignableFrom(Map.class)) {
                    return method.invoke(target, args);
                }
            } catch (Exception e) {
                BCoreLog.w(module + "." + function + " failed: " + e.getCause());
                return null;
            }
        }
        BCoreLog.w(module + " has no function " + function);
        return null;
    }
}
