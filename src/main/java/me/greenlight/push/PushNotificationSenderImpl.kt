package me.greenlight.push

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import me.greenlight.launch.LaunchActivity
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.foundation.AppNotificationSender
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationPropertyKey

/**
 * Shows a push to a signed-in person: the payload's title and message as a notification on the
 * default channel that opens LaunchActivity with the payload, and the GREENLIGHT_PUSH broadcast
 * for the screens that listen while the app is open.
 */
class PushNotificationSenderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val credentialsStorage: CredentialsStorage,
    private val appNotificationSender: AppNotificationSender,
    private val pushNotificationAnalytics: PushNotificationAnalytics
) : PushNotificationSender {

    override fun sendPushNotification(data: Map<String, String>) {
        // Only for a signed-in person (v1 or v2 sign-in both store the role; a sign-out clears it).
        if (credentialsStorage.credentials().role == null) return
        val intent = Intent(context, LaunchActivity::class.java)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        intent.putExtra(PushNotificationConstants.FROM_PUSH_PROPERTY_KEY, "true")
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(PushNotificationConstants.ACTION_PUSH).putExtras(intent))
        val title = data[PushNotificationPropertyKey.TITLE.value].orEmpty()
        val message = data[PushNotificationPropertyKey.MESSAGE.value].orEmpty()
        val notification = appNotificationSender.buildNotification(intent, title, message, emptyList(), PushNotificationConstants.DEFAULT_CHANNEL_KEY)
        appNotificationSender.notify((title + message).hashCode(), notification)
        pushNotificationAnalytics.trackNotificationShown(
            data[PushNotificationPropertyKey.NOTIFICATION_SEGMENT_ID.value].orEmpty(),
            data[PushNotificationConstants.TYPE_PROPERTY_KEY].orEmpty()
        )
    }
}
