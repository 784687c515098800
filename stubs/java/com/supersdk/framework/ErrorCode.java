package com.supersdk.framework;

/**
 * Stand-in for the platform SDK's result codes.
 */
public class ErrorCode {
    public static final int SUCCESS = 1;
    public static final int FAILED = 0;
    public static final int READ_SUPERSDK_PLATFORM_CONFIG_FAILED = -101;
}
