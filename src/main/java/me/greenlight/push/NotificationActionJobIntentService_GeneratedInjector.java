/*
 * Declares one method that fills a NotificationActionJobIntentService's injected fields.
 */
package me.greenlight.push;

public interface NotificationActionJobIntentService_GeneratedInjector {
  void injectNotificationActionJobIntentService(NotificationActionJobIntentService notificationActionJobIntentService);
}
