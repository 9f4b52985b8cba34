package me.greenlight.movemoney.featuretoggles

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

/**
 * Feature toggles for the Money Move feature.
 */
object MoneyMoveFeatureToggles {
  /**
   * Suppresses the line-length rule for this declaration.
   */
  @Suppress("MaxLineLength")
  val moneyMoveV2 = FeatureToggle(
    identifier = "money-move-v2-android",
    description = "Controls the move money flow to use v2",
    enabled = false
  )

  /**
   * Like every toggle here, this one is declared with enabled = false. Callers therefore see the
   * older flow unless it is switched on.
   */
  val moneyMoveInvestV2 = FeatureToggle(
    identifier = "money-move-invest-v2-android",
    description = "Controls the move money flow invest to use v2",
    enabled = false
  )

  /**
   * The identifier string, not the property name, names the toggle. Every identifier here ends in
   * "-android".
   */
  val debitCardLoad3DS = FeatureToggle(
    identifier = "debit-card-load-3ds-android",
    description = "Controls the 3ds flow for loading a debit card",
    enabled = false
  )

  @Suppress("MaxLineLength")
  val childRequestV2 = FeatureToggle(
    identifier = "mm-child-request-v2-android",
    description = "Controls the kids request money flow to use v2",
    enabled = false
  )

  val parentApprovalV2 = FeatureToggle(
    identifier = "mm-parent-approval-v2-android",
    description = "Controls the parent approval flow to use v2",
    enabled = false
  )

  val addMoneyDisclaimerComponent = FeatureToggle(
    identifier = "add-money-disclaimer-component-android",
    description = "Controls the add money disclaimer",
    enabled = false
  )
}
