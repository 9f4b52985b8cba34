/*
 * Stand-in for the Zendrive SDK (com.zendrive.sdk, crash detection and drive scoring), which the
 * Maven registry does not serve. Only the members that the app calls.
 */
package com.zendrive.sdk;

import android.app.Notification;

public final class ZendriveNotificationContainer {
    public final int id;
    public final Notification notification;

    public ZendriveNotificationContainer(int id, Notification notification) {
        this.id = id;
        this.notification = notification;
    }
}
