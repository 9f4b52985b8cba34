/*
 * Builds ReferralOptimizelyFacade objects from five providers: feature toggles, resources,
 * settings, dashboard analytics and the family manager. get() reads every provider on each call
 * and passes the values to newInstance, so each call yields a new facade.
 * ReferralDashboardViewModel_Factory takes a provider of this facade, which places this factory
 * one step below the view model in the dependency chain.
 */
package me.greenlight.referrals.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ReferralOptimizelyFacade_Factory implements Factory<ReferralOptimizelyFacade> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Holds a ReferralDashboardAnalytics provider under the name referralAnalyticsProvider. The
   * matching newInstance parameter is called referralAnalytics, but its type is the dashboard
   * analytics class, not RewardAnalytics.
   */
  private final Provider<ReferralDashboardAnalytics> referralAnalyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public ReferralOptimizelyFacade_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<ReferralDashboardAnalytics> referralAnalyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.resourceProvider = resourceProvider;
    this.settingsProvider = settingsProvider;
    this.referralAnalyticsProvider = referralAnalyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public ReferralOptimizelyFacade get() {
    return newInstance(featureToggleProvider.get(), resourceProvider.get(), settingsProvider.get(), referralAnalyticsProvider.get(), familyManagerProvider.get());
  }

  public static ReferralOptimizelyFacade_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<ReferralDashboardAnalytics> referralAnalyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new ReferralOptimizelyFacade_Factory(featureToggleProvider, resourceProvider, settingsProvider, referralAnalyticsProvider, familyManagerProvider);
  }

  /**
   * Argument order follows the facade constructor exactly: feature toggles, resources, settings,
   * analytics, family manager. All five types differ, so a misordered call does not compile.
   */
  public static ReferralOptimizelyFacade newInstance(FeatureToggleProvider featureToggleProvider,
      ResourceProvider resourceProvider, Settings settings,
      ReferralDashboardAnalytics referralAnalytics, FamilyManager familyManager) {
    return new ReferralOptimizelyFacade(featureToggleProvider, resourceProvider, settings, referralAnalytics, familyManager);
  }
}
