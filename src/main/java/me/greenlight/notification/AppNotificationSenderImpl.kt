/*
 * Builds, posts, cancels and looks up app notifications for callers of AppNotificationSender.
 * buildNotification makes a high-priority, auto-cancelling notification: tapping it opens the
 * given Intent as an activity, and dismissing it sends a broadcast with the same extras to
 * PushNotificationReceiver. notify and cancel then pass the result, the id and the tag to the
 * injected NotificationManagerCompat. The large logo bitmap is decoded once and shared by every
 * notification built here, and Settings decides whether a notification may show again.
 */
package me.greenlight.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.AppNotificationSender
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.push.PushNotificationReceiver
import timber.log.Timber

class AppNotificationSenderImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val notificationManager: NotificationManagerCompat,
    private val settings: Settings,
) : AppNotificationSender {

    /**
     * Decoded on first access and then reused; it stays null if getBitmapFromDrawable cannot
     * handle the logo's drawable type, and the notification then gets no large icon.
     */
    private val glLargeIcon: Bitmap? by lazy {
        getBitmapFromDrawable(R.drawable.ic_logo_gl)
    }

    /**
     * Cancels an existing notification.
     */
    @ExcludeFromGeneratedCoverageReport
    override fun cancel(notificationId: Int, notificationTag: String?) =
        notificationManager.cancel(notificationTag, notificationId)

    /**
     * Shows notification via [NotificationManagerCompat] with the given params.
     */
    @ExcludeFromGeneratedCoverageReport
    override fun notify(notificationId: Int, notification: Notification, notificationTag: String?) =
        notificationManager.notify(notificationTag, notificationId, notification)

    /**
     * Builds a notification
     */
    @ExcludeFromGeneratedCoverageReport
    override fun buildNotification(
        intent: Intent,
        title: String,
        message: String,
        actions: List<AppNotificationSender.AppNotificationAction>,
        channelId: String,
    ): Notification {
        // The request code is the current time in milliseconds cut to an Int, so intents built at
        // different moments stay separate. Two built in the same millisecond share one, and
        // FLAG_UPDATE_CURRENT makes the later intent's extras replace the earlier's.
        val pendingIntent =
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)

        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val colorStatic = context.getColor(R.color.teal_100)

        // The notification, its tap intent and its delete intent all carry the same intent.extras.
        // On Android 8.0 and later, channelId must name an existing channel or the system does not
        // show the notification.
        val notificationBuilder =
            NotificationCompat
                .Builder(context, channelId)
                .setColor(colorStatic)
                .setSmallIcon(R.drawable.ic_gl_notification_appicon)
                .setContentTitle(title)
                .setContentText(message)
                .setLargeIcon(glLargeIcon)
                .setStyle(
                    NotificationCompat.BigTextStyle().setBigContentTitle(title)
                        .bigText(message),
                )
                .setCategory("msg")
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setContentIntent(pendingIntent)
                .setExtras(intent.extras)
                .setDeleteIntent(getDeleteIntent(context, intent.extras))

        notificationBuilder.priority = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationCompat.PRIORITY_HIGH
        } else {
            NotificationCompat.PRIORITY_HIGH
        }

        // Each action becomes a button, in list order; an empty list gives a notification with no
        // buttons.
        actions.forEach {
            val actionBuilder =
                NotificationCompat.Action.Builder(it.icon, it.title, it.pendingIntent)
                    .build()
            notificationBuilder.addAction(actionBuilder)
        }

        return notificationBuilder.build()
    }

    @ExcludeFromGeneratedCoverageReport
    override fun isNotificationBeingDisplayed(notificationId: Int): Boolean {
        // Reads this app's live notifications from the platform service and matches on id alone,
        // so a notification with that id counts whatever its tag.
        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE)
            as NotificationManager
        val activeNotifications = notificationManager.activeNotifications
        return activeNotifications.any { it.id == notificationId }
    }

    /**
     * Passes the decision to Settings, keyed by the same notification id.
     */
    override fun shouldNotificationBeShownAgain(notificationId: Int): Boolean = settings.shouldNotificationBeShownAgain(notificationId)

    /**
     * A BitmapDrawable returns its own bitmap without copying. A vector is drawn once at its
     * intrinsic pixel size, so a 48×48 vector gives a 48×48 ARGB_8888 bitmap. Any other drawable
     * type returns null.
     */
    internal fun getBitmapFromDrawable(drawableId: Int): Bitmap? {
        val drawable = ResourcesCompat.getDrawable(
            context.resources,
            drawableId,
            context.theme,
        )
        return when (drawable) {
            is BitmapDrawable -> {
                drawable.bitmap
            }

            is VectorDrawableCompat, is VectorDrawable -> {
                val bitmap =
                    Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888,
                    )
                val canvas = Canvas(bitmap)
                // A drawable's bounds start out empty, so without this line the vector would draw
                // nothing onto the bitmap.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            }

            else -> {
                Timber.d("Unsupported drawable type.")
                null
            }
        }
    }

    @ExcludeFromGeneratedCoverageReport
    private fun getDeleteIntent(context: Context, intentExtras: Bundle?): PendingIntent {
        // An explicit intent, so only PushNotificationReceiver gets the broadcast. Extras are
        // copied only when present, and the action marks the broadcast as a user dismissal.
        val intent = Intent(context, PushNotificationReceiver::class.java)
        if (intentExtras != null) {
            intent.putExtras(intentExtras)
        }
        intent.action = PushNotificationConstants.PushNotificationActionKey.ACTION_NOTIFICATION_USER_DISMISSED.value
        // Uses the same millisecond request-code scheme as the content intent.
        return PendingIntent.getBroadcast(context, System.currentTimeMillis().toInt(), intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
    }
}
