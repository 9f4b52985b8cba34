/*
 * Constructs RewardsUseCase objects from six dependencies: schedulers, the family manager, the
 * rewards repository, analytics, resources and feature toggles. The factory only stores providers,
 * and nothing is resolved until get() runs. get() then calls each provider's get() once and passes
 * the results to newInstance. newInstance is the single place that calls the RewardsUseCase
 * constructor, so a change to that constructor's parameter list must be mirrored in the fields,
 * both constructors, create, get and newInstance.
 */
package me.greenlight.rewards;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsUseCase_Factory implements Factory<RewardsUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public RewardsUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public RewardsUseCase get() {
    // Arguments are evaluated left to right, so the schedulers provider is asked first. If any
    // provider throws, the later ones are not called and no use case is built.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), rewardsRepositoryProvider.get(), analyticsProvider.get(), resourceProvider.get(), featureToggleProvider.get());
  }

  public static RewardsUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new RewardsUseCase_Factory(schedulersProvider, familyManagerProvider, rewardsRepositoryProvider, analyticsProvider, resourceProvider, featureToggleProvider);
  }

  // Takes already resolved dependencies in the same order as the RewardsUseCase constructor.
  public static RewardsUseCase newInstance(SchedulersProvider schedulers,
      FamilyManager familyManager, RewardsRepository rewardsRepository, Analytics analytics,
      ResourceProvider resourceProvider, FeatureToggleProvider featureToggleProvider) {
    return new RewardsUseCase(schedulers, familyManager, rewardsRepository, analytics, resourceProvider, featureToggleProvider);
  }
}
