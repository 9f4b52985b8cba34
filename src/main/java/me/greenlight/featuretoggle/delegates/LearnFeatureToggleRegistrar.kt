/*
 * Registers the Learn feature toggles with the Optimizely data source by listing them in the
 * registrar property its interface requires. It also defines two toggles of its own in the
 * companion, so other code can reach them without an instance. isLevelUpFreeAvailable reads
 * levelUpFreeGuestEntry together with learnLevelUpFree.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.learn.featuretoggle.learnPromoTerms
import me.greenlight.learn.featuretoggle.learnQuests
import me.greenlight.learn.featuretoggle.learnReferrals
import me.greenlight.learn.featuretoggle.learnSendReferral
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

class LearnFeatureToggleRegistrar @Inject constructor() : OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {

  companion object {
    /**
     * Gates level up free: isLevelUpFreeAvailable returns false whenever this toggle is off,
     * whatever its other two checks say.
     */
    val levelUpFreeGuestEntry = FeatureToggle(
      name = "learn_guest_entry",
      description = "Enables access to level up free entry point on the app landing screens.",
      defaultValue = false
    )
    val segmentIdentify = FeatureToggle(
      name = "learn_guest_segmentIdentify",
      description = "Enables braze and referral functionality",
      defaultValue = false
    )
  }

  override val optimizelyFeatureToggles = listOf(
    CommonFeatureToggle.learnLevelUpFree,
    learnSendReferral,
    learnQuests,
    learnReferrals,
    segmentIdentify,
    levelUpFreeGuestEntry,
    learnPromoTerms
  )
}
