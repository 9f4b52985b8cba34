/*
 * Contract for passing a push token string on for registration.
 */
package me.greenlight.analytics.behavior

interface PushTokenHandler {
    fun registerPushToken(token: String)
}
