/*
 * Base for main-area fragments that listen for push notifications through LocalBroadcastManager
 * from onCreate until onDestroy. Subclasses override onPushNotification to react.
 */
package me.greenlight.app.main

import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationReceiver

abstract class BaseFragment : me.greenlight.app.base.BaseFragment() {

    private val pushNotificationReceiver = PushNotificationReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered once per fragment instance with the messaging service's
        // intent filter. It must be removed in onDestroy, or the broadcast manager keeps a
        // reference to it.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(pushNotificationReceiver, GLFirebaseMessagingService.NotificationIntentFilter)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(pushNotificationReceiver)
        super.onDestroy()
    }

    open fun onPushNotification(data: Map<String, String>, message: String?, type: String?) {}
}
