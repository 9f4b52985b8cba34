/*
 * Builds SocialProfileSettingsViewModel instances from six Providers of its dependencies. The
 * instance method get() resolves every Provider once and passes the values, in constructor order,
 * to the static newInstance, which is the only place here that calls the constructor. create() is
 * a static way to build the factory itself. Each get() call yields a new view model, so any
 * sharing or caching has to come from the Providers or from the caller.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.social.SocialRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialProfileSettingsViewModel_Factory implements Factory<SocialProfileSettingsViewModel> {
  // The Providers are kept unresolved until get(), so a dependency is looked up only when a view
  // model is actually requested.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public SocialProfileSettingsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SocialRepository> socialRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public SocialProfileSettingsViewModel get() {
    // Resolves the six Providers left to right, in the same order as newInstance's parameters.
    // Every call constructs a separate view model.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), socialRepositoryProvider.get(), analyticsProvider.get(), resourceProvider.get(), featureToggleProvider.get());
  }

  public static SocialProfileSettingsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SocialRepository> socialRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new SocialProfileSettingsViewModel_Factory(schedulersProvider, familyManagerProvider, socialRepositoryProvider, analyticsProvider, resourceProvider, featureToggleProvider);
  }

  // This is static so that a caller holding ready-made dependencies can build the view model
  // without wrapping them in Providers.
  public static SocialProfileSettingsViewModel newInstance(SchedulersProvider schedulers,
      FamilyManager familyManager, SocialRepository socialRepository, Analytics analytics,
      ResourceProvider resourceProvider, FeatureToggleProvider featureToggleProvider) {
    return new SocialProfileSettingsViewModel(schedulers, familyManager, socialRepository, analytics, resourceProvider, featureToggleProvider);
  }
}
