/*
 * Builds RegistrationCompleteFragmentFactory instances for Dagger. The graph calls create once
 * with a provider of NotificationManagerCompat. Each get then pulls a NotificationManagerCompat
 * from that provider and hands it to the constructor through newInstance.
 */
package me.greenlight.onboarding.registrationcomplete;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationCompleteFragmentFactory_Factory implements Factory<RegistrationCompleteFragmentFactory> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public RegistrationCompleteFragmentFactory_Factory(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  @Override
  public RegistrationCompleteFragmentFactory get() {
    // The provider is read on every call, not when the factory is built. Whether the notification
    // manager is shared therefore depends on the provider passed to create.
    return newInstance(notificationManagerCompatProvider.get());
  }

  public static RegistrationCompleteFragmentFactory_Factory create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new RegistrationCompleteFragmentFactory_Factory(notificationManagerCompatProvider);
  }

  public static RegistrationCompleteFragmentFactory newInstance(
      NotificationManagerCompat notificationManagerCompat) {
    return new RegistrationCompleteFragmentFactory(notificationManagerCompat);
  }
}
