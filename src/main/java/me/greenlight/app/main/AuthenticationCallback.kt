/*
 * Lets fragments ask their host activity to show device authentication.
 */
package me.greenlight.app.main

interface AuthenticationCallback {
    fun showDeviceAuth()
}
