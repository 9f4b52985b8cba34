/*
 * Names the push notification property key that carries a payment id.
 */
package me.greenlight.p2p.p2p.util.constants

object P2PPushNotificationConstants {
    enum class PushNotificationPropertyKey(val value: String) {
        PAYMENT_ID(value = "payment_id")
    }
}
