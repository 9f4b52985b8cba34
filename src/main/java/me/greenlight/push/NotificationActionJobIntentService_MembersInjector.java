/*
 * Fills two fields of a NotificationActionJobIntentService after it has been created: the
 * schedulers provider and the push notification action handler. injectMembers fetches one value
 * from each provider and writes them through the static inject methods. Those methods assign the
 * fields directly, so the fields cannot be private.
 */
package me.greenlight.push;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class NotificationActionJobIntentService_MembersInjector implements MembersInjector<NotificationActionJobIntentService> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PushNotificationActionHandler> pushNotificationActionHandlerProvider;

  public NotificationActionJobIntentService_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PushNotificationActionHandler> pushNotificationActionHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.pushNotificationActionHandlerProvider = pushNotificationActionHandlerProvider;
  }

  public static MembersInjector<NotificationActionJobIntentService> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PushNotificationActionHandler> pushNotificationActionHandlerProvider) {
    return new NotificationActionJobIntentService_MembersInjector(schedulersProvider, pushNotificationActionHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationActionJobIntentService instance) {
    // Schedulers are set before the handler; each call asks both providers again, so injecting the
    // same service twice replaces both fields.
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectPushNotificationActionHandler(instance, pushNotificationActionHandlerProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes.
   */
  @InjectedFieldSignature("me.greenlight.push.NotificationActionJobIntentService.schedulersProvider")
  public static void injectSchedulersProvider(NotificationActionJobIntentService instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("me.greenlight.push.NotificationActionJobIntentService.pushNotificationActionHandler")
  public static void injectPushNotificationActionHandler(
      NotificationActionJobIntentService instance,
      PushNotificationActionHandler pushNotificationActionHandler) {
    // No null check is made: whatever the provider returned is stored as is.
    instance.pushNotificationActionHandler = pushNotificationActionHandler;
  }
}
