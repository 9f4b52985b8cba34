/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls.
 */
package com.zendrive.sdk;

import android.content.Context;

public interface ZendriveNotificationProvider {
    ZendriveNotificationContainer getWaitingForDriveNotificationContainer(Context context);

    ZendriveNotificationContainer getMaybeInDriveNotificationContainer(Context context);

    ZendriveNotificationContainer getInDriveNotificationContainer(Context context);
}
