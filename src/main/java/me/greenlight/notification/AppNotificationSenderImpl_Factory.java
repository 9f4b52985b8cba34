/*
 * Builds AppNotificationSenderImpl for Dagger from three providers: context, notification manager
 * and settings. get() resolves them in that order and passes the values to newInstance, which
 * calls the sender's constructor. The notification manager can come from the AppNotificationModule
 * factory, since it provides the same type.
 */
package me.greenlight.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;

public final class AppNotificationSenderImpl_Factory implements Factory<AppNotificationSenderImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a provider of the manager rather than the manager itself, so the manager is requested
   * only when a sender is built.
   */
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<Settings> settingsProvider;

  public AppNotificationSenderImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AppNotificationSenderImpl get() {
    // Each call builds a new sender; an exception from the settings provider, the last one
    // resolved, stops construction after the context and manager have been fetched.
    return newInstance(contextProvider.get(), notificationManagerProvider.get(), settingsProvider.get());
  }

  public static AppNotificationSenderImpl_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<Settings> settingsProvider) {
    return new AppNotificationSenderImpl_Factory(contextProvider, notificationManagerProvider, settingsProvider);
  }

  public static AppNotificationSenderImpl newInstance(Context context,
      NotificationManagerCompat notificationManager, Settings settings) {
    // The order context, notification manager, settings has to match AppNotificationSenderImpl's
    // constructor.
    return new AppNotificationSenderImpl(context, notificationManager, settings);
  }
}
