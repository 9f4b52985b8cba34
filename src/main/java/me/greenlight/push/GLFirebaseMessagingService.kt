/*
 * Receives Firebase push messages, maps Braze payloads onto the app's keys and routes each message
 * by its type entry. Debug messages are only logged, and location requests are validated and sent
 * to a background job or a foreground service depending on delivered priority. Every other type
 * goes to PushNotificationSender. Dependencies, including the logger the helpers share, are
 * fetched per message, and new tokens are handed to Braze.
 */
package me.greenlight.push

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import dagger.hilt.EntryPoints
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationActionKey.ACTION_CAPTURE_CURRENT_LOCATION
import me.greenlight.platform.refresh.PushNotificationConstants.PushNotificationPropertyKey
import me.greenlight.platform.refresh.util.toBundle
import me.greenlight.safety.core.logger.FLSLogger
import me.greenlight.safety.familylocationsharing.analytics.BackgroundViewCaptureLocationSource
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.requestlocation.FamilyLocationSharingForegroundService
import me.greenlight.safety.requestlocation.FamilyLocationSharingForegroundService.Companion.addSource
import me.greenlight.safety.requestlocation.LocationCaptureValidator
import me.greenlight.safety.requestlocation.ValidationResult
import timber.log.Timber

class GLFirebaseMessagingService : IterableFirebaseMessagingService() {
    /**
     * Set at the start of onMessageReceived; the private helpers read it, so calling them before
     * that assignment would throw.
     */
    private lateinit var logger: FLSLogger

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Dependencies come from a Hilt entry point rather than field injection, and are fetched
        // again for every message.
        val glfmsi = EntryPoints.get(applicationContext, GLFirebaseMessagingServiceInterface::class.java)
        val pushNotificationSender: PushNotificationSender = glfmsi.pushNotificationSender()
        val locationCaptureValidator: LocationCaptureValidator = glfmsi.locationCaptureValidator()
        val pushNotificationAnalytics = glfmsi.pushNotificationAnalytics()
        logger = glfmsi.flsLogger()

        Timber.tag(TAG).v("From: %s", remoteMessage.from)
        logger.log(TAG, "Received push message")

        // Braze payloads use their own keys, so they are mapped to the app's title, message and
        // type keys; other messages are used as delivered.
        val remoteMessageData = if (BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
            extractBrazeRemoteMessageData(remoteMessage)
        } else {
            remoteMessage.data
        }

        // A missing segment id becomes an empty string so analytics still receives a value.
        val trackingId = remoteMessageData[PushNotificationPropertyKey.NOTIFICATION_SEGMENT_ID.value] ?: ""
        val type = remoteMessageData["type"]
        // Messages without a type are neither tracked nor handled; this includes Braze messages
        // whose mapping returned an empty map.
        if (type != null) {
            pushNotificationAnalytics.trackNotificationReceived(trackingId, type)
            when (type) {
                RemoteMessageType.DEBUG.type -> {
                    Timber.tag(TAG).v("onMessageReceived: %s", remoteMessageData)
                }
                RemoteMessageType
                    .CURRENT_LOCATION_REQUESTED.type -> {
                    // Deprioritization is checked before choosing a path, and it uses the raw
                    // message data rather than the mapped data.
                    trackCaptureLocationDeprioritizationIfNeeded(remoteMessage, glfmsi.flsAnalytics())
                    // Example: a location request delivered at HIGH goes to the foreground
                    // service; one delivered at NORMAL, even if it was sent as HIGH, goes to the
                    // background job.
                    if (remoteMessage.priority == RemoteMessage.PRIORITY_HIGH) {
                        captureLocationForHighPriority(locationCaptureValidator, remoteMessageData)
                    } else {
                        captureLocationForNormalPriority(locationCaptureValidator, remoteMessageData)
                    }
                }
                else -> {
                    // Every other type, including a host taken from a Braze URI, is passed on with
                    // the mapped data.
                    pushNotificationSender.sendPushNotification(remoteMessageData)
                }
            }
        }
    }

    private fun trackCaptureLocationDeprioritizationIfNeeded(
        remoteMessage: RemoteMessage,
        flsAnalytics: FamilyLocationSharingAnalytics
    ) {
        // Only a message sent as HIGH and delivered as NORMAL counts as deprioritized.
        if (remoteMessage.originalPriority == RemoteMessage.PRIORITY_HIGH &&
            remoteMessage.priority == RemoteMessage.PRIORITY_NORMAL
        ) {
            logger.log(TAG, "Capture location push message was deprioritized from HIGH to NORMAL")
            val requestId = remoteMessage.data[PushNotificationPropertyKey.LOCATION_REQUEST_ID.value]
            if (requestId == null) {
                logger.log(TAG, "location_request_id not present, skipping deprioritization tracking")
            } else {
                flsAnalytics.trackCaptureLocationPushDeprioritized(
                    locationRequestId = requestId,
                )
            }
        }
    }

    private fun captureLocationForNormalPriority(
        locationCaptureValidator: LocationCaptureValidator,
        remoteMessageData: Map<String, String>
    ) {
        logger.log(TAG, "Push message is of NORMAL priority. Validating received data")
        val validationResult = locationCaptureValidator.validate(remoteMessageData)
        if (validationResult is ValidationResult.Success) {
            logger.log(TAG, "Push message data is valid. Starting JobIntentService with request id ${validationResult.requestId}")
            // Only the request id is forwarded; the rest of the message data is not passed to the
            // job.
            val intent = Intent(ACTION_CAPTURE_CURRENT_LOCATION.value)
                .putExtra(PushNotificationPropertyKey.LOCATION_REQUEST_ID.value, validationResult.requestId)
            NotificationActionJobIntentService.enqueueWork(this, intent)
        } else {
            logger.log(TAG, "Push message data is NOT valid. Reason: $validationResult")
        }
    }

    private fun captureLocationForHighPriority(
        locationCaptureValidator: LocationCaptureValidator,
        remoteMessageData: Map<String, String>
    ) {
        logger.log(TAG, "Push message is of HIGH priority. Starting foreground service")
        val validationResult = locationCaptureValidator.validate(remoteMessageData)
        if (validationResult is ValidationResult.Success) {
            logger.log(TAG, "Push message data is valid. Starting FamilyLocationSharingForegroundService with request id ${validationResult.requestId}")
            FamilyLocationSharingForegroundService.bindAndStartForeground(
                context = this,
                extras = remoteMessageData.toBundle().addSource(BackgroundViewCaptureLocationSource.HIGH_PRIORITY_PUSH)
            )
        } else {
            logger.log(TAG, "Push message data is NOT valid. Reason: $validationResult")
        }
    }

    private fun extractBrazeRemoteMessageData(remoteMessage: RemoteMessage): Map<String, String> {
        val title = remoteMessage.data["t"] ?: ""
        val body = remoteMessage.data["a"] ?: ""
        val uri = remoteMessage.data["uri"] ?: ""
        val type = Uri.parse(uri).host ?: ""

        // All three fields must be non-blank; otherwise the empty map has no type, so
        // onMessageReceived drops the message.
        return if (title.isNotBlank() && body.isNotBlank() && uri.isNotBlank()) {
            mapOf(
                PushNotificationPropertyKey.TITLE.value to title,
                PushNotificationPropertyKey.MESSAGE.value to body,
                "type" to type,
                "from_push" to "true"
            )
        } else {
            Timber.tag(TAG)
                .d("Missing mandatory property. Check your Braze push campaign configuration.")
            emptyMap()
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Braze keeps its own copy of the token, so each refresh is forwarded to it.
        Braze.getInstance(this).registeredPushToken = token
        Timber.tag(TAG).i("Refreshed token: %s", token)
    }

    /**
     * Accessors resolved through EntryPoints.get in onMessageReceived; adding a dependency there
     * means adding a method here.
     */
    interface GLFirebaseMessagingServiceInterface {
        fun pushNotificationSender(): PushNotificationSender
        fun pushNotificationAnalytics(): PushNotificationAnalytics
        fun locationCaptureValidator(): LocationCaptureValidator
        fun flsLogger(): FLSLogger
        fun flsAnalytics(): FamilyLocationSharingAnalytics
    }

    companion object {
        private const val TAG = "GLFirebaseMessagingSvc"
        val NotificationIntentFilter = IntentFilter("me.greenlight.GREENLIGHT_PUSH")
    }

    /**
     * Values matched against the type entry of the message data; unknown types fall through to the
     * sender.
     */
    enum class RemoteMessageType(val type: String) {
        DEBUG("debug"),
        CURRENT_LOCATION_REQUESTED("safety_request_current_location"),
    }
}
