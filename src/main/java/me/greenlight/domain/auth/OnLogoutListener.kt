/*
 * A single callback that notifies a listener of logout.
 */
package me.greenlight.domain.auth

interface OnLogoutListener {
    fun onLogout()
}
