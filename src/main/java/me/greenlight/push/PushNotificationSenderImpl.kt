package me.greenlight.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.launch.LaunchActivity
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.chores.ChoreType
import me.greenlight.platform.foundation.AppNotificationSender
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationActionKey
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationPropertyKey

/**
 * Shows a push to a signed-in person: the payload's title and message as a notification on the
 * default channel that opens LaunchActivity with the payload, and the GREENLIGHT_PUSH broadcast
 * for the screens that listen while the app is open. A payload that carries a child's money
 * request, a chore or a round-up gets its buttons (approve or decline, mark done, yes or always):
 * each a broadcast to PushNotificationReceiver with the payload, in the form that
 * PushNotificationActionHandlerImpl reads it, and the notification's id, which the action's
 * service dismisses.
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
        val notificationId = (title + message).hashCode()
        val notification = appNotificationSender.buildNotification(intent, title, message, actions(data, intent, notificationId), PushNotificationConstants.DEFAULT_CHANNEL_KEY)
        appNotificationSender.notify(notificationId, notification)
        pushNotificationAnalytics.trackNotificationShown(
            data[PushNotificationPropertyKey.NOTIFICATION_SEGMENT_ID.value].orEmpty(),
            data[PushNotificationConstants.TYPE_PROPERTY_KEY].orEmpty()
        )
    }

    /** The buttons whose extras the payload holds. */
    private fun actions(data: Map<String, String>, intent: Intent, notificationId: Int): List<AppNotificationSender.AppNotificationAction> {
        fun button(key: PushNotificationActionKey, title: Int, extras: Intent.() -> Unit = {}) = AppNotificationSender.AppNotificationAction(
            pendingIntent = PendingIntent.getBroadcast(
                context, notificationId,
                Intent(context, PushNotificationReceiver::class.java).setAction(key.value).putExtras(intent)
                    .putExtra(PushNotificationConstants.NOTIFICATION_ID_PROPERTY_KEY, notificationId).apply(extras),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ),
            title = context.getString(title)
        )
        fun int(key: PushNotificationPropertyKey) = data[key.value]?.toIntOrNull()
        val cardId = int(PushNotificationPropertyKey.CARD_ID)
        val fundingRequestId = int(PushNotificationPropertyKey.FUNDING_REQUEST_ID)
        val choreId = int(PushNotificationPropertyKey.CHORE_ID)
        val choreType = ChoreType.values().firstOrNull { it.name.equals(data[PushNotificationPropertyKey.CHORE_TYPE.value], ignoreCase = true) }
        val category = data[PushNotificationPropertyKey.CATEGORY.value]
        return when {
            fundingRequestId != null && cardId != null -> {
                val ids: Intent.() -> Unit = {
                    putExtra(PushNotificationPropertyKey.FUNDING_REQUEST_ID.value, fundingRequestId)
                    putExtra(PushNotificationPropertyKey.CARD_ID.value, cardId)
                }
                listOf(
                    button(PushNotificationActionKey.ACTION_APPROVE_MOVE_MONEY_REQUEST, R.string.push_action_approve, ids),
                    button(PushNotificationActionKey.ACTION_DECLINE_MOVE_MONEY_REQUEST, R.string.push_action_decline, ids)
                )
            }
            choreId != null && choreType != null -> listOf(
                button(PushNotificationActionKey.ACTION_MARK_CHORE_COMPLETED, R.string.push_action_mark_chore_done) {
                    putExtra(PushNotificationPropertyKey.CHORE_ID.value, choreId)
                    putExtra(PushNotificationPropertyKey.CHORE_TYPE.value, choreType)
                }
            )
            (category == PushNotificationConstants.CATEGORY_VIEW_SPENDING_PARENT_ROUNDUP ||
                category == PushNotificationConstants.CATEGORY_VIEW_SPENDING_CHILD_ROUNDUP) &&
                listOf(PushNotificationPropertyKey.CARD_ID, PushNotificationPropertyKey.SOURCE_RULE_ID,
                    PushNotificationPropertyKey.DESTINATION_RULE_ID, PushNotificationPropertyKey.AMOUNT).all { it.value in data } -> listOf(
                button(PushNotificationActionKey.ACTION_ROUNDUPS_YES, R.string.push_action_roundups_yes),
                button(PushNotificationActionKey.ACTION_ROUNDUPS_ALWAYS, R.string.push_action_roundups_always)
            )
            else -> emptyList()
        }
    }
}
