package com.supersdk.openapi;

import com.elvano.bcore.module.tools.ToolsModule;

import java.util.Arrays;
import java.util.Map;

/**
 * Stand-in for the platform SDK's module calls (see SuperSdkOpenApi). "tools" goes to the
 * project's ToolsModule; the platform's answers that the game waits for come back through its
 * extend callback; every other call is printed and recorded.
 */
public class SuperSDK {
    public static final Lifecycle lifecycle = new Lifecycle();

    public static class Lifecycle {
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            SuperSdkOpenApi.getInstance().report("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions)
                    + " " + Arrays.toString(grantResults));
        }
    }

    @SuppressWarnings("unchecked")
    public static Object invoke(String module, String function, Map<String, ?> params) {
        SuperSdkOpenApi api = SuperSdkOpenApi.getInstance();
        if ("tools".equals(module)) {
            return ToolsModule.getInstance().callFunction(function, (Map<String, Object>) params);
        }
        if ("config".equals(module) && "getValue".equals(function)) {
            String key = String.valueOf(params.get("key"));
            return "packagename".equals(key) ? api.context.getPackageName() : api.getPlatformConfig(key, null);
        }
        if ("platform".equals(module)) {
            if ("hasYzCustomerService".equals(function)) {
                return api.configFlag("has_yz_customer_service");
            }
            if ("isKG".equals(function)) {
                return api.configFlag("is_kg");
            }
            if ("isBindPhone".equals(function)) {
                api.extend(module, function, api.phoneBound ? "{\"code\":1}" : "{\"code\":0,\"msg\":\"no phone is bound to this account\"}");
                return null;
            }
            if ("bindPhone".equals(function)) {
                api.phoneBound = true;
                api.extend(module, function, "{\"code\":1,\"msg\":\"phone bound\"}");
                return null;
            }
        }
        api.report(module + "." + function + " " + params);
        if ("platform".equals(module) && ("gainGameCoin".equals(function) || "consumeGameCoin".equals(function))) {
            api.extend(module, function, "{\"code\":1,\"msg\":\"received\"}");
        } else if ("flrsdk".equals(module) && "checkFlrState".equals(function)) {
            boolean flagged = Arrays.asList(api.getPlatformConfig("flr_users", "").split(",")).contains(String.valueOf(params.get("userId")));
            api.extend(module, function, "{\"code\":1,\"data\":{\"flrCode\":" + (flagged ? 1 : 0) + "}}");
        }
        return null;
    }

    public static String invokeString(String module, String function, Map<String, ?> params) {
        Object result = invoke(module, function, params);
        return result == null ? null : result.toString();
    }

    public static boolean invokeBool(String module, String function, Map<String, ?> params) {
        return Boolean.TRUE.equals(invoke(module, function, params));
    }
}
