/*
 * Supplies the Zendrive SDK with the notification it shows for each of its three drive states:
 * waiting for a drive, maybe in a drive, and in a drive. Each callback resolves the app's
 * CrashDetection object through a Hilt entry point. It then asks that object's notification
 * manager for userInDriveNotification() and wraps the returned pair in a
 * ZendriveNotificationContainer. So all three states get the same notification.
 */
package me.greenlight.safety.crashdetection.notification

import android.app.Notification
import android.content.Context
import android.util.Log
import com.zendrive.sdk.ZendriveNotificationContainer
import com.zendrive.sdk.ZendriveNotificationProvider
import dagger.hilt.EntryPoints
import me.greenlight.safety.crashdetection.config.CrashDetection
import me.greenlight.safety.crashdetection.config.CrashDetectionNotificationManager

/**
 * The SDK creates and calls this provider outside Hilt's reach, so it cannot take constructor
 * injection and looks up its dependencies on every call.
 */
class CrashDetectionNotificationProvider : ZendriveNotificationProvider {
    companion object {
        private const val TAG = "CrashDetectionNotificationProvider"
    }

    override fun getWaitingForDriveNotificationContainer(context: Context): ZendriveNotificationContainer {
        Log.d(TAG, "getWaitingForDriveNotificationContainer")
        return getNotification(context).userInDriveNotification().let {
            ZendriveNotificationContainer(it.first, it.second)
        }
    }

    override fun getMaybeInDriveNotificationContainer(context: Context): ZendriveNotificationContainer {
        Log.d(TAG, "getMaybeInDriveNotificationContainer")
        return getNotification(context).userInDriveNotification().let {
            ZendriveNotificationContainer(it.first, it.second)
        }
    }

    override fun getInDriveNotificationContainer(context: Context): ZendriveNotificationContainer {
        Log.d(TAG, "getInDriveNotificationContainer")
        return getNotification(context).userInDriveNotification().let {
            ZendriveNotificationContainer(it.first, it.second)
        }
    }

    private fun getNotification(context: Context): CrashDetectionNotificationManager {
        val appContext = context.applicationContext
        // Uses the application context because Hilt's EntryPoints.get resolves singleton-scoped
        // bindings from the application, whatever kind of context the SDK passed in.
        val entryPoint = EntryPoints.get(appContext, NotificationProviderEntryPoint::class.java)
        return entryPoint.crashDetection().notificationManager
    }

    // This is an entry point to allow the services injected by Hilt
    // to be accessed and used by the library from the host app injections
    interface NotificationProviderEntryPoint {
        fun crashDetection(): CrashDetection
    }


}
