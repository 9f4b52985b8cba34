/*
 * Supplies NotificationManagerCompat for Dagger by calling a held AppNotificationModule instance
 * with a Context from the provider. get() forwards to the static provideNotificationManagerCompat,
 * which rejects a null result.
 */
package me.greenlight.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNotificationModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  /**
   * Unlike the NavigationModule factories, which call a singleton INSTANCE, this factory needs a
   * specific module object passed in at construction.
   */
  private final AppNotificationModule module;

  private final Provider<Context> contextProvider;

  public AppNotificationModule_ProvideNotificationManagerCompatFactory(
      AppNotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The context is resolved on each call, and the module method runs every time, so no manager
    // is cached here.
    return provideNotificationManagerCompat(module, contextProvider.get());
  }

  public static AppNotificationModule_ProvideNotificationManagerCompatFactory create(
      AppNotificationModule module, Provider<Context> contextProvider) {
    return new AppNotificationModule_ProvideNotificationManagerCompatFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat(
      AppNotificationModule instance, Context context) {
    // Throws if the module method returns null, so NotificationManagerCompat is never injected as
    // null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat(context));
  }
}
