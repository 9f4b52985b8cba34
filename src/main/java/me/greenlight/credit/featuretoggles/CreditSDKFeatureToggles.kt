/*
 * Declares two feature toggles, each a FeatureToggle built from a key, a description and false;
 * their keys use different separators.
 */
package me.greenlight.credit.featuretoggles

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object CreditSDKFeatureToggles {
  val creditEnhancedStatementView =
    FeatureToggle(
      "credit.enhancedStatementView",
      "enables the new layout for credit statement detail",
      false
    )

  val authorizedUserOnboarding =
    FeatureToggle(
      "credit_authorizedUserOnboarding",
      "Delivers text variation for AddAuthorizedUserOnBoardingFragment",
      false
    )
}
