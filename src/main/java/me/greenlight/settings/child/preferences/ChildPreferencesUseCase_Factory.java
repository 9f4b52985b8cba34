/*
 * Builds ChildPreferencesUseCase instances for Dagger from four providers. create only stores
 * them. Each get() resolves analytics, schedulers, the user repository and feature toggles, then
 * passes them to newInstance. That order differs from the invite use case, where schedulers come
 * first, so each factory must match its own constructor.
 */
package me.greenlight.settings.child.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class ChildPreferencesUseCase_Factory implements Factory<ChildPreferencesUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public ChildPreferencesUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Performs no caching: every call resolves the four dependencies again and returns a new use
   * case.
   */
  @Override
  public ChildPreferencesUseCase get() {
    return newInstance(analyticsProvider.get(), schedulersProvider.get(), userRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static ChildPreferencesUseCase_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new ChildPreferencesUseCase_Factory(analyticsProvider, schedulersProvider, userRepositoryProvider, featureToggleProvider);
  }

  /**
   * Usable without Dagger when the four values are already at hand. The distinct parameter types
   * make a constructor mismatch a compile-time error.
   */
  public static ChildPreferencesUseCase newInstance(Analytics analytics,
      SchedulersProvider schedulersProvider, UserRepository userRepository,
      FeatureToggleProvider featureToggleProvider) {
    return new ChildPreferencesUseCase(analytics, schedulersProvider, userRepository, featureToggleProvider);
  }
}
