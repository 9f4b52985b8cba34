/*
 * Declares the one call that fills a PushNotificationReceiver's injected fields.
 */
package me.greenlight.invest.base;

public interface PushNotificationReceiver_GeneratedInjector {
  void injectPushNotificationReceiver(
      PushNotificationReceiver pushNotificationReceiver);
}
