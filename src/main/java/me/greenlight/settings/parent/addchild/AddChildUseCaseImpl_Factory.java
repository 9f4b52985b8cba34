/*
 * Builds AddChildUseCaseImpl instances from four Providers: analytics, the registration
 * repository, the user repository and feature toggles. get pulls one value from each Provider and
 * passes them to newInstance in constructor order, so every call yields a new use case. create
 * wraps Providers that are already available, and newInstance lets callers that already hold all
 * four values build the use case without any Providers.
 */
package me.greenlight.settings.parent.addchild;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.repository.RegistrationRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class AddChildUseCaseImpl_Factory implements Factory<AddChildUseCaseImpl> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public AddChildUseCaseImpl_Factory(Provider<Analytics> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Queries all four Providers on every call, in the same order as AddChildUseCaseImpl's
   * constructor parameters. If that constructor's parameter order changes, this call and
   * newInstance must change to match.
   */
  @Override
  public AddChildUseCaseImpl get() {
    return newInstance(analyticsProvider.get(), registrationRepositoryProvider.get(), userRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static AddChildUseCaseImpl_Factory create(Provider<Analytics> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new AddChildUseCaseImpl_Factory(analyticsProvider, registrationRepositoryProvider, userRepositoryProvider, featureToggleProvider);
  }

  /**
   * Shared construction path for get and for outside callers. It adds no checks, so each argument
   * goes to the constructor exactly as given.
   */
  public static AddChildUseCaseImpl newInstance(Analytics analytics,
      RegistrationRepository registrationRepository, UserRepository userRepository,
      FeatureToggleProvider featureToggleProvider) {
    return new AddChildUseCaseImpl(analytics, registrationRepository, userRepository, featureToggleProvider);
  }
}
