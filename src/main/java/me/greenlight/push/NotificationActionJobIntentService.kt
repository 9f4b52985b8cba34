/*
 * Handles notification actions in the background. Each enqueued intent first dismisses the
 * notification named by its notification_id extra, then goes to PushNotificationActionHandler.
 * Work arrives through enqueueWork from the receiver and from the messaging service.
 */
package me.greenlight.push

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationPropertyKey
import timber.log.Timber

@AndroidEntryPoint
class NotificationActionJobIntentService : Hilt_NotificationActionJobIntentService() {
    @Inject
    lateinit var pushNotificationActionHandler: PushNotificationActionHandler

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    override fun onHandleWork(intent: Intent) {
        Timber.tag(TAG).e("Intent: %s", intent)
        // When the extra is absent, -1 is used and passed to cancel.
        val id = intent.getIntExtra("notification_id", -1)
        val segmentId = intent.getStringExtra(PushNotificationPropertyKey.NOTIFICATION_SEGMENT_ID.value)
        with(NotificationManagerCompat.from(applicationContext)) {
            cancel(id)
            Timber.tag(TAG).v("Dismissing Notification with ID & tracking ID: %s, %s", id, segmentId)
        }

        pushNotificationActionHandler.handleAction(intent)
    }

    companion object {
        val TAG: String = NotificationActionJobIntentService::class.java.simpleName
        /**
         * JobIntentService expects one fixed job id per service class, so every enqueue reuses
         * this value.
         */
        private const val JOB_ID = 1000

        /**
         * Callers should enqueue through here so the class and job id stay consistent.
         */
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(
                context,
                NotificationActionJobIntentService::class.java,
                JOB_ID,
                intent
            )
        }
    }
}
