/*
 * Declares the one method a component implements to inject a NotificationsFragment.
 */
package me.greenlight.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
