/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls.
 */
package com.zendrive.sdk;

public interface ZendriveOperationCallback {
    void onCompletion(ZendriveOperationResult result);
}
