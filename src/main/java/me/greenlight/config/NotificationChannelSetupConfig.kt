/*
 * Registers the app's notification channels at startup on Android 8 and above; older versions skip
 * every step. configure calls helpers in a fixed order: the default channel is deleted and
 * recreated, one unused id is deleted, silent safety channels are created only if missing, and the
 * info and family location channels are then created.
 */
package me.greenlight.config

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Creates the app's notification channels on android 8 and above
 */
@ExcludeFromGeneratedCoverageReport
class NotificationChannelSetupConfig : ApplicationConfig {
    override fun configure(application: Application) {
        // NotificationChannel and the channel methods of NotificationManager exist only from API
        // 26, so every call stays inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            initDefaultChannel(notificationManager)

            // Deleting an id that does not exist does nothing, so this line can run on every
            // start.
            notificationManager.deleteNotificationChannel("zendrive_channel")

            // Both crash detection channels share a name and description and differ only by id; an
            // existing one is left untouched.
            initSafetyNotificationChannels(
                notificationManager,
                "crash_detection_channel",
                "Crash Detection",
                "Crash Detection Notifications"
            )

            initSafetyNotificationChannels(
                notificationManager,
                "crash_detection_channel_silent",
                "Crash Detection",
                "Crash Detection Notifications"
            )

            initInfoChannel(notificationManager)
            initFamilyLocationNotificationChannel(notificationManager)

            initSafetyNotificationChannels(
                notificationManager,
                "zendrive_channel_silent",
                "Zendrive",
                "Zendrive Notification"
            )
        }
    }

    private fun initDefaultChannel(notificationManager: NotificationManager) {
        // Deleting first makes the settings below take effect, because createNotificationChannel
        // on an existing id only updates a few fields such as name and description.
        notificationManager.deleteNotificationChannel("greenlight_channel_0")

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        var notificationChannel = NotificationChannel(
            "greenlight_channel_0",
            "Greenlight",
            NotificationManager.IMPORTANCE_HIGH
        )

        notificationChannel.description = "Greenlight Notifications"
        notificationChannel.enableLights(true)
        // The hex literal is above Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps the low
        // 32 bits, which gives the ARGB colour with alpha 0xFF.
        notificationChannel.lightColor = 0xFF03AD53.toInt()
        notificationChannel.enableVibration(true)
        notificationChannel.setSound(defaultSoundUri, null)

        notificationManager.createNotificationChannel(notificationChannel)
    }

    /** creates a quiet notification channel with the given configuration if it doesn't exist yet */
    private fun initSafetyNotificationChannels(
        notificationManager: NotificationManager,
        channelKey: String,
        channelName: String,
        channelDesc: String
    ) {
        // getNotificationChannel returns null for an unknown id; a channel that already exists,
        // including one the user changed, is kept as it is.
        var notificationChannel = notificationManager.getNotificationChannel(channelKey)

        if (notificationChannel == null) {
            notificationChannel = NotificationChannel(
                channelKey,
                channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.description = channelDesc
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * There is no delete first, so on later starts createNotificationChannel finds the existing id
     * and applies only the fields it updates.
     */
    private fun initInfoChannel(notificationManager: NotificationManager) {
        val infoChannel = NotificationChannel(
                "greenlight_info_channel",
                "Info",
                NotificationManager.IMPORTANCE_LOW
        )
        infoChannel.description = "Greenlight Notifications"
        infoChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(infoChannel)
    }

    private fun initFamilyLocationNotificationChannel(notificationManager: NotificationManager) {
        // Removes the older id; the channel below uses a different id, so its silent settings are
        // not held back by an existing channel's stored ones.
        if (notificationManager.getNotificationChannel("greenlight_family_location_channel") != null) {
            notificationManager.deleteNotificationChannel("greenlight_family_location_channel")
        }

        var notificationChannel = NotificationChannel(
                "greenlight_family_location_channel_silent",
                "Greenlight Family Location",
                NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationChannel.description = "Greenlight Notifications"
        notificationChannel.setShowBadge(false)
        notificationChannel.enableLights(false)
        notificationChannel.enableVibration(false)
        notificationChannel.setSound(null, null)

        notificationManager.createNotificationChannel(notificationChannel)
    }

}
