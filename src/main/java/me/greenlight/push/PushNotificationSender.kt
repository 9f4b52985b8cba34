/*
 * Contract that receives the data of push messages that get no special handling.
 */
package me.greenlight.push

interface PushNotificationSender {
    fun sendPushNotification(data: Map<String, String>)
}
