package com.supersdk.framework.data;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the platform SDK's role data: named values, shown in name order.
 */
public class GameData {
    private final Map<String, String> data = new TreeMap<String, String>();

    public void setServerId(String value) {
        data.put("serverId", value);
    }

    public void setServerName(String value) {
        data.put("serverName", value);
    }

    public void setAccountId(String value) {
        data.put("accountId", value);
    }

    public void setRoleId(String value) {
        data.put("roleId", value);
    }

    public void setRoleName(String value) {
        data.put("roleName", value);
    }

    public void setRoleLevel(String value) {
        data.put("roleLevel", value);
    }

    public void setData(String key, String value) {
        data.put(key, value);
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
