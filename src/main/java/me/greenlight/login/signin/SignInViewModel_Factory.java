/*
 * Builds SignInViewModel instances for Dagger from providers of a SignInRepository, an Analytics
 * and a FeatureToggleProvider. get() draws one value from each provider per call and forwards them
 * to newInstance in constructor order; create() and the constructor only store the providers.
 * Unlike the two reset-password ViewModel factories, no SavedStateHandle is passed in.
 */
package me.greenlight.login.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SignInRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public SignInViewModel_Factory(Provider<SignInRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public SignInViewModel get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), featureToggleProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<SignInRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new SignInViewModel_Factory(repositoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a SignInViewModel without
   * providers. The argument order matches the constructor and get().
   */
  public static SignInViewModel newInstance(SignInRepository repository, Analytics analytics,
      FeatureToggleProvider featureToggleProvider) {
    return new SignInViewModel(repository, analytics, featureToggleProvider);
  }
}
