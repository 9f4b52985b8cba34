/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls. Setup and teardown keep the set-up
 * state and report their result through the callback on the main thread; no drive is ever detected.
 */
package com.zendrive.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.Map;

public final class Zendrive {
    private static volatile boolean sdkSetup;

    private Zendrive() {
    }

    public static void setup(Context context, ZendriveConfiguration configuration,
            Class<? extends ZendriveBroadcastReceiver> receiverClass,
            Class<? extends ZendriveNotificationProvider> notificationProviderClass,
            ZendriveOperationCallback callback) {
        ZendriveOperationResult result;
        if (configuration.getSdkKey() == null || configuration.getSdkKey().isEmpty()) {
            result = ZendriveOperationResult.failure(ZendriveErrorCode.INVALID_SDK_KEY, "SDK key is empty");
        } else if (configuration.getDriverId() == null || configuration.getDriverId().isEmpty()) {
            result = ZendriveOperationResult.failure(ZendriveErrorCode.INVALID_DRIVER_ID, "Driver id is empty");
        } else {
            sdkSetup = true;
            result = ZendriveOperationResult.success();
        }
        post(callback, result);
    }

    public static void teardown(Context context, ZendriveOperationCallback callback) {
        ZendriveOperationResult result = sdkSetup
                ? ZendriveOperationResult.success()
                : ZendriveOperationResult.failure(ZendriveErrorCode.SDK_NOT_SETUP, "SDK is not set up");
        sdkSetup = false;
        post(callback, result);
    }

    public static boolean isSDKSetup(Context context) {
        return sdkSetup;
    }

    public static boolean isAccidentDetectionSupported(Context context) {
        return false;
    }

    public static Map<ZendriveEventType, Boolean> getEventSupportForDevice(Context context) {
        return Collections.emptyMap();
    }

    public static void getZendriveSettings(Context context, ZendriveSettingsCallback callback) {
        final ZendriveSettings settings = sdkSetup ? new ZendriveSettings() : null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(settings));
    }

    private static void post(ZendriveOperationCallback callback, ZendriveOperationResult result) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompletion(result));
        }
    }
}
