package me.greenlight.settings.parent.appsettings;

/**
 * Implemented by the component so a NotificationSettingsFragment can have its fields injected
 * through Hilt.
 */
public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
