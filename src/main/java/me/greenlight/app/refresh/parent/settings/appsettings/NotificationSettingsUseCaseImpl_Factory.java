/*
 * Supplies NotificationSettingsUseCaseImpl objects to Dagger, built from a schedulers provider and
 * a user repository provider. Every get call reads both providers and passes the results to
 * newInstance, which runs the constructor. Nothing is cached here, so repeated calls give new
 * use-case objects.
 */
package me.greenlight.app.refresh.parent.settings.appsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.UserRepository;

public final class NotificationSettingsUseCaseImpl_Factory implements Factory<NotificationSettingsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NotificationSettingsUseCaseImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationSettingsUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get());
  }

  public static NotificationSettingsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NotificationSettingsUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider);
  }

  /**
   * A static path that skips the providers, for callers that already hold both dependencies; the
   * arguments follow the constructor's order.
   */
  public static NotificationSettingsUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      UserRepository userRepository) {
    return new NotificationSettingsUseCaseImpl(schedulersProvider, userRepository);
  }
}
