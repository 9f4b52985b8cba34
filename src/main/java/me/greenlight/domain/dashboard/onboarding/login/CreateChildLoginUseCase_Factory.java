/*
 * Builds CreateChildLoginUseCase from five dependencies: schedulers, the family manager,
 * analytics, the user-action features repository and the feature-toggle provider. create only
 * stores the five providers. get resolves all of them on each call and forwards the values to
 * newInstance, which invokes the constructor. No use case is kept here, so each get returns a new
 * one unless sharing comes from the providers' scoping.
 */
package me.greenlight.domain.dashboard.onboarding.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;

public final class CreateChildLoginUseCase_Factory implements Factory<CreateChildLoginUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider;

  /**
   * Unlike the other fields, this name has no "Provider" suffix added, because the wrapped type is
   * already called FeatureToggleProvider.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public CreateChildLoginUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userActionFeaturesRepositoryProvider = userActionFeaturesRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public CreateChildLoginUseCase get() {
    // Providers are resolved in constructor-parameter order; adding a constructor dependency means
    // extending the fields, create, get and newInstance together.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), analyticsProvider.get(), userActionFeaturesRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static CreateChildLoginUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CreateChildLoginUseCase_Factory(schedulersProvider, familyManagerProvider, analyticsProvider, userActionFeaturesRepositoryProvider, featureToggleProvider);
  }

  /**
   * Direct path for callers that already hold resolved values; the argument order must mirror
   * CreateChildLoginUseCase's constructor.
   */
  public static CreateChildLoginUseCase newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, Analytics analytics,
      UserActionFeaturesRepository userActionFeaturesRepository, FeatureToggleProvider featureToggleProvider) {
    return new CreateChildLoginUseCase(schedulersProvider, familyManager, analytics, userActionFeaturesRepository, featureToggleProvider);
  }
}
