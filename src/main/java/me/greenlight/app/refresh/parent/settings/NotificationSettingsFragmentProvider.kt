/*
 * Acts as a no-argument function, so callers get the notification settings fragment from
 * NotificationSettingsFragment.newInstance().
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment

object NotificationSettingsFragmentProvider : () -> NotificationSettingsFragment {
  override fun invoke(): NotificationSettingsFragment = NotificationSettingsFragment.newInstance()
}
