/*
 * Acts as a no-argument factory that yields a fresh AppSecuritySettingsFragment whenever it is
 * called.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment

object AppSecuritySettingsProvider :
    () -> AppSecuritySettingsFragment {
    override fun invoke(): AppSecuritySettingsFragment {
        return AppSecuritySettingsFragment.newInstance()
    }
}
