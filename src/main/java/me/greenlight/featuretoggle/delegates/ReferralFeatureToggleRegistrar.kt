/*
 * Implements both the Unleash and Optimizely registrar interfaces, so one class feeds each data
 * source its own list of referral toggles.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.referrals.ReferralsFeatureToggle

class ReferralFeatureToggleRegistrar @Inject constructor() :
  UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar,
  OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {
  companion object {}

  /**
   * Toggles exposed to Optimizely. grexReferralProgram comes from CommonFeatureToggle, and the
   * rest come from ReferralsFeatureToggle.
   */
  override val optimizelyFeatureToggles = listOf(
    CommonFeatureToggle.grexReferralProgram,
    ReferralsFeatureToggle.nativeDashboardShareMessage,
    ReferralsFeatureToggle.growthDashboardExperiments,
    ReferralsFeatureToggle.grexReferralDefaultTab,
    ReferralsFeatureToggle.newFAq,
    ReferralsFeatureToggle.contentfulPromoteReferrals
  )

  /**
   * Toggles exposed to Unleash. Both lists are built once, when the instance is created.
   */
  override val unleashFeatureToggles = listOf(
    ReferralsFeatureToggle.newPromoteReferralsScreen,
    ReferralsFeatureToggle.growthDashboardMigration,
    ReferralsFeatureToggle.enableBFFDashboard,
    ReferralsFeatureToggle.enableBFFFlyups,
    ReferralsFeatureToggle.enableDashboardBanner
  )
}
