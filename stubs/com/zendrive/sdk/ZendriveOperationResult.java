/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls.
 */
package com.zendrive.sdk;

public final class ZendriveOperationResult {
    public final boolean isSuccess;
    public final ZendriveErrorCode errorCode;
    public final String errorMessage;

    private ZendriveOperationResult(boolean isSuccess, ZendriveErrorCode errorCode, String errorMessage) {
        this.isSuccess = isSuccess;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    static ZendriveOperationResult success() {
        return new ZendriveOperationResult(true, null, null);
    }

    static ZendriveOperationResult failure(ZendriveErrorCode errorCode, String errorMessage) {
        return new ZendriveOperationResult(false, errorCode, errorMessage);
    }
}
