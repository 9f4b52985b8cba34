/*
 * Routes a received push intent by matching its action against the values of
 * PushNotificationActionKey. A matching action is queued as work on
 * NotificationActionJobIntentService. If that key also has shouldTriggerListener set, a copy of
 * the intent launches LaunchActivity as well. The two checks are independent, so one intent can do
 * both, and an intent whose action matches no key does nothing.
 */
package me.greenlight.domain.invest.v2.impl

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import me.greenlight.invest.dependencies.PushNotificationReceiverInterface
import me.greenlight.launch.LaunchActivity
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.push.NotificationActionJobIntentService

@ExcludeFromGeneratedCoverageReport
class PushNotificationReceiverInterfaceImpl @Inject constructor(
    private val context: Context,
) : PushNotificationReceiverInterface {
    override fun onPushNotificationReceived(intent: Intent) {
        val isApplicableToJobHandle = enumValues<PushNotificationConstants.PushNotificationActionKey>().any { action ->
            action.value == intent.action
        }

        if (isApplicableToJobHandle) {
            NotificationActionJobIntentService.enqueueWork(context, intent)
        }

        val isApplicableToMainActivity = enumValues<PushNotificationConstants.PushNotificationActionKey>().any { action ->
            action.value == intent.action && action.shouldTriggerListener
        }

        if (isApplicableToMainActivity) {
            val newIntent = Intent(intent)
            newIntent.setClass(context, LaunchActivity::class.java)
            // NEW_TASK is needed because the injected Context need not be an Activity; together
            // with CLEAR_TASK it replaces any existing task.
            newIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(newIntent)
        }
    }
}
