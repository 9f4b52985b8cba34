/*
 * Broadcast receiver for notification actions. It notifies an optional listener and queues known
 * actions for background handling. For actions flagged shouldTriggerListener, it also relaunches
 * LaunchActivity with the same intent.
 */
package me.greenlight.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import me.greenlight.launch.LaunchActivity
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationActionKey
import timber.log.Timber

class PushNotificationReceiver : BroadcastReceiver() {
    private val TAG = "PushNotificationReceiver"

    var onNotificationReceivedListener: NotificationReceivedListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) {
            Timber.tag(TAG).e("onReceive() in illegal State")
            return
        }
        // The listener sees every non-null intent, even ones with unknown actions.
        onNotificationReceivedListener?.onNotificationReceived(intent)

        if (intent.action in PushNotificationActionKey.values().map { it.value }) {
            NotificationActionJobIntentService.enqueueWork(context, intent)
        }
        val shouldTriggerListener =
            PushNotificationActionKey.values().any { it.value == intent.action && it.shouldTriggerListener }

        if (shouldTriggerListener) {
            // Copying keeps the action and extras for LaunchActivity; NEW_TASK is needed to start
            // an activity from a receiver context, and CLEAR_TASK replaces the existing task.
            val launchIntent = Intent(intent)
            launchIntent.setClass(context, LaunchActivity::class.java)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(launchIntent)
        }
    }

    interface NotificationReceivedListener {
        fun onNotificationReceived(intent: Intent)
    }
}
