/*
 * Single-method contract for triggering an app relaunch.
 */
package me.greenlight.platform.refresh

interface AppRelauncher {
    fun relaunch()
}
