/*
 * Builds PasswordUseCaseImpl objects from providers of a schedulers provider, an auth repository
 * and a feature toggle. get pulls one value from each provider and passes them to newInstance,
 * which calls the constructor in that argument order. create is the static way to build the
 * factory itself.
 */
package me.greenlight.app.onboarding.password;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AuthRepository;

public final class PasswordUseCaseImpl_Factory implements Factory<PasswordUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public PasswordUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public PasswordUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static PasswordUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new PasswordUseCaseImpl_Factory(schedulersProvider, authRepositoryProvider, featureToggleProvider);
  }

  /**
   * Constructs the use case directly from values that are already resolved, with no providers
   * involved.
   */
  public static PasswordUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      AuthRepository authRepository, FeatureToggle featureToggle) {
    return new PasswordUseCaseImpl(schedulersProvider, authRepository, featureToggle);
  }
}
