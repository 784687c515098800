/*
 * Singleton module, named "tools", that forwards named function calls to the ToolsHandler
 * singleton through ClassUtils.invoke, passing along its module name and the argument map.
 * Forwarding happens only after the module reports itself initialised.
 */
package com.elvano.bcore.module.tools;

import com.elvano.bcore.base.BCoreLog;
import com.elvano.bcore.base.BCoreModule;
import com.elvano.bcore.utils.ClassUtils;

import java.util.Map;

public class ToolsModule extends BCoreModule {

    private ToolsModule() {
    }

    /**
     * Holder class: the JVM creates the single instance when getInstance first touches it, and
     * class initialisation makes that creation happen once.
     */
    private static class InstanceImpl {
        private static final ToolsModule mInstance = new ToolsModule();
    }

    public static final ToolsModule getInstance() {
        return InstanceImpl.mInstance;
    }

    @Override
    public Object callFunction(String function, Map<String, Object> args) {
        BCoreLog.d("callFunction");
        if (isInit()) {
            return ClassUtils.invoke(ToolsHandler.getInstance(), getModuleName(), function, args);
        } else {
            BCoreLog.w("tool module uninit, please init");
            return null;
        }
    }

    @Override
    public String getModuleName() {
        return "tools";
    }

    @Override
    public String getModuleVersion() {
        return "1.0.14";
    }

}
