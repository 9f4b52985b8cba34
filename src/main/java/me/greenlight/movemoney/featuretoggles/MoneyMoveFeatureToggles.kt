/*
 * Declares six feature toggles that switch move-money flows between the old and the v2 screens,
 * plus the 3DS debit-card load and the add-money disclaimer. Each one defaults to false, so a flow
 * stays off until the toggle service turns it on. Every toggle name ends in "-android", which
 * keeps it apart from toggles for other platforms.
 */
package me.greenlight.movemoney.featuretoggles

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

/**
 * Feature toggles for the Money Move feature.
 */
object MoneyMoveFeatureToggles {
  @Suppress("MaxLineLength")
  val moneyMoveV2 = FeatureToggle(
    name = "money-move-v2-android",
    description = "Controls the move money flow to use v2",
    defaultValue = false
  )

  val moneyMoveInvestV2 = FeatureToggle(
    name = "money-move-invest-v2-android",
    description = "Controls the move money flow invest to use v2",
    defaultValue = false
  )

  /**
   * Gates the 3DS step for debit-card loads. While it is off, the default leaves that step
   * disabled.
   */
  val debitCardLoad3DS = FeatureToggle(
    name = "debit-card-load-3ds-android",
    description = "Controls the 3ds flow for loading a debit card",
    defaultValue = false
  )

  @Suppress("MaxLineLength")
  val childRequestV2 = FeatureToggle(
    name = "mm-child-request-v2-android",
    description = "Controls the kids request money flow to use v2",
    defaultValue = false
  )

  val parentApprovalV2 = FeatureToggle(
    name = "mm-parent-approval-v2-android",
    description = "Controls the parent approval flow to use v2",
    defaultValue = false
  )

  val addMoneyDisclaimerComponent = FeatureToggle(
    name = "add-money-disclaimer-component-android",
    description = "Controls the add money disclaimer",
    defaultValue = false
  )
}
