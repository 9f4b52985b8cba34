/*
 * Acts as a no-argument function that returns AppSecuritySettingsFragment.newInstance() whenever
 * callers invoke it.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment

object AppSecuritySettingsFragmentProvider : () -> AppSecuritySettingsFragment {
  override fun invoke(): AppSecuritySettingsFragment = AppSecuritySettingsFragment.newInstance()
}
