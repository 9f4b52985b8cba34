/*
 * Declares the single method through which a NotificationHubFragment receives its injected
 * members.
 */
package me.greenlight.notifications.hub.fragments;

public interface NotificationHubFragment_GeneratedInjector {
  void injectNotificationHubFragment(NotificationHubFragment notificationHubFragment);
}
