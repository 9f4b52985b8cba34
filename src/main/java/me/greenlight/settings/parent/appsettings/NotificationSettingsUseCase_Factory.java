package me.greenlight.settings.parent.appsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.UserRepository;

/**
 * Creates a new NotificationSettingsUseCase on every get(). This factory never reuses an instance.
 */
public final class NotificationSettingsUseCase_Factory implements Factory<NotificationSettingsUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NotificationSettingsUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationSettingsUseCase get() {
    // The order here is analytics, schedulers, repository. It differs from the approver use case,
    // so the constructor and this call must change together.
    return newInstance(analyticsProvider.get(), schedulersProvider.get(), userRepositoryProvider.get());
  }

  public static NotificationSettingsUseCase_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NotificationSettingsUseCase_Factory(analyticsProvider, schedulersProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case straight from dependencies the caller already holds, skipping the
   * providers.
   */
  public static NotificationSettingsUseCase newInstance(Analytics analytics,
      SchedulersProvider schedulers, UserRepository userRepository) {
    return new NotificationSettingsUseCase(analytics, schedulers, userRepository);
  }
}
