/*
 * Creates SignInViewModel instances from four providers: schedulers, auth repository, analytics
 * and feature toggles. get resolves each provider and forwards the values to newInstance, which
 * calls the constructor in that same order.
 */
package me.greenlight.onboarding.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.repository.AuthRepository;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * Providers are kept instead of values, so each get resolves the dependencies again.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public SignInViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public SignInViewModel get() {
    // The providers are queried on every call, so each call yields a separate view model.
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get(), analyticsProvider.get(), featureToggleProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static SignInViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new SignInViewModel_Factory(schedulersProvider, authRepositoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * Can be used directly with ready values when no providers are at hand, and it checks none of
   * them for null.
   */
  public static SignInViewModel newInstance(SchedulersProvider schedulersProvider,
      AuthRepository authRepository, Analytics analytics,
      FeatureToggleProvider featureToggleProvider) {
    return new SignInViewModel(schedulersProvider, authRepository, analytics, featureToggleProvider);
  }
}
