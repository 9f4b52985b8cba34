/*
 * Builds PushNotificationSenderImpl from an Android Context, credentials storage, an app
 * notification sender and PushNotificationAnalytics. get() resolves the four providers in that
 * order and hands the values to newInstance, which calls the constructor. The factory keeps no
 * instance, so each get() yields a new sender.
 */
package me.greenlight.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.AppNotificationSender;

public final class PushNotificationSenderImpl_Factory implements Factory<PushNotificationSenderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AppNotificationSender> appNotificationSenderProvider;

  /**
   * This is the same PushNotificationAnalytics type that PushNotificationAnalytics_Factory builds;
   * whether senders share one instance depends on how the graph binds it, not on this field.
   */
  private final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  public PushNotificationSenderImpl_Factory(Provider<Context> contextProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AppNotificationSender> appNotificationSenderProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.appNotificationSenderProvider = appNotificationSenderProvider;
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
  }

  @Override
  public PushNotificationSenderImpl get() {
    // If any provider throws, later ones are not asked and no sender is created.
    return newInstance(contextProvider.get(), credentialsStorageProvider.get(), appNotificationSenderProvider.get(), pushNotificationAnalyticsProvider.get());
  }

  public static PushNotificationSenderImpl_Factory create(Provider<Context> contextProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AppNotificationSender> appNotificationSenderProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    return new PushNotificationSenderImpl_Factory(contextProvider, credentialsStorageProvider, appNotificationSenderProvider, pushNotificationAnalyticsProvider);
  }

  /**
   * Argument order must match the sender's constructor; nulls are passed through unchecked.
   */
  public static PushNotificationSenderImpl newInstance(Context context,
      CredentialsStorage credentialsStorage, AppNotificationSender appNotificationSender,
      PushNotificationAnalytics pushNotificationAnalytics) {
    return new PushNotificationSenderImpl(context, credentialsStorage, appNotificationSender, pushNotificationAnalytics);
  }
}
