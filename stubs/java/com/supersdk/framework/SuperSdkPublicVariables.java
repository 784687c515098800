package com.supersdk.framework;

/**
 * Stand-in for the platform SDK's public names: platform config keys and role data keys.
 */
public class SuperSdkPublicVariables {
    public static final int SP_URL_TYPE_CHINA = 1;
    public static final String OSDK_CONFIG_ID = "osdk_conf_id";
    public static final String EXT = "extend";
    public static final String EXT2 = "extend2";
    public static final String EXT3 = "extend3";
    public static final String EXT4 = "extend4";
    public static final String OP_SID = "op_sid";
}
