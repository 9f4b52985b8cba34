/*
 * Lets listeners subscribe to, and leave, token refresh and logout notifications.
 */
package me.greenlight.platform.authentication

interface AuthEvents {
    fun register(listener: AuthEventListener)
    fun unregister(listener: AuthEventListener)
}
