/*
 * Gives typed access to the feature toggles that shape the Debit card screens. Each toggle is a
 * shared FeatureToggle definition held in the companion object, and each IsEnabled property asks
 * the injected FeatureToggleProvider about one of them when it is read. Because the definitions
 * are static, code elsewhere can refer to a toggle directly. Only some of the definitions have a
 * matching IsEnabled property in this class.
 */
package me.greenlight.debit.v1.common

import javax.inject.Inject

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

/**
 * Class that manages feature toggles related to Debit lifecycle
 */
class DebitFeatureToggles @Inject constructor(
  private val featureToggleProvider: FeatureToggleProvider
) {

  /**
   * Definitions live in the companion so that one instance of each toggle is shared app-wide and
   * can be used without an injected DebitFeatureToggles. Each pairs a name with a human-readable
   * description of the behaviour it gates.
   */
  companion object {
    val reactivateCard = FeatureToggle(
      name = "mars.ReactivateCards",
      description = "Handles showing/hiding the `Activate Card` tile option in the " +
          "CardManagementHub."
    )
    val replaceCard = FeatureToggle(
      name = "MARS.ReissueCards",
      description = "Handles showing/hiding the `Replace Card` tile option in the " +
          "CardManagementHub."
    )
    val replaceCardShippingOptions = FeatureToggle(
      name = "cards.ShowShippingOptionsOnReplacementCards",
      description = "Handles showing/hiding shipping options in the ReplaceCardConfirmOrder " +
          "screen."
    )
    val customCardLicensedImage = FeatureToggle(
      name = "cards.mars-1172.LicensedCustomCardFlowEnabled",
      description = "When on, show entry point into custom card licensed image flow."
    )
    val cardDeliveryTracker = FeatureToggle(
      name = "cards.MARS-1462.CardDeliveryTracker",
      description = "Handles showing/hiding card delivery tracker entrypoint and entering CDT screen."
    )
    val missingContactForMobileWalletProvisioningNotice = FeatureToggle(
      name = "cards.MARS-2521.ChildMissingContact",
      description = "When on, a missing email/phone message will show if user is MWP eligible and has neither."
    )
    val directDepositInApp = FeatureToggle(
      name = "funding.VNUS-992.DirectDepositInApp",
      description = "When on, in-app direct deposit experience will be enabled, otherwise direct deposit web page will be enabled."
    )
    val customCardPromoImageUpdate = FeatureToggle(
      name = "cards.MARS-2741.CustomCardPromoImageUpdate",
      description = "When on, CustomCardFragment will render new promotional image."
    )
    val freeExpeditedShipping = FeatureToggle(
      name = "cards.MARS-2795.enableExpeditedShippingCheck",
      description = "When on, we will check is a user will is eligible for free expedited shipping of card orders."
    )
    val activateCardUserActionDismissal = FeatureToggle(
      name = "cards.MARS-2799.enableUserActionCTADismissal",
      description = "When on, CTA to dismiss Activate Card UserActions will be shown in the ActivateCardFlyUp"
    )
    /**
     * This is the only definition here that sets defaultValue explicitly, to false. All the others
     * take whatever default FeatureToggle declares.
     */
    val planBasedGreenlightBlackCard = FeatureToggle(
      name = "funding.planBased.hasGreenlightBlackCard",
      description = "toggle that enables only if user is distributed a greenlight black card",
      defaultValue = false
    )
    val mobileWalletProvisioning = FeatureToggle(
      name = "mars_androidMobileWalletProvisioning",
      description = "Provision feature"
    )
    val customCardSplashUpdate = FeatureToggle(
      name = "cards_customCardSplashUpdate",
      description = "CustomCardFragment UI and functionality update (\"No, thanks\" and " +
          "\"Learn More\")"
    )
    val customCardMidTierShippingOption = FeatureToggle(
      name = "cards_customCardMidTierShippingOption",
      description = "Description and price for mid tier shipping option"
    )
  }

  /**
   * Each IsEnabled property calls provide() again on every read and stores nothing in this class.
   * A toggle that changes in the provider is therefore seen on the next read, and callers that
   * need one consistent value across a screen should read it once.
   */
  val reactivateCardIsEnabled: Boolean
    get() = featureToggleProvider.provide(reactivateCard).isEnabled

  val replaceCardIsEnabled: Boolean
    get() = featureToggleProvider.provide(replaceCard).isEnabled

  val replaceCardShippingOptionsIsEnabled: Boolean
    get() = featureToggleProvider.provide(replaceCardShippingOptions).isEnabled

  val customCardLicensedImageIsEnabled: Boolean
    get() = featureToggleProvider.provide(customCardLicensedImage).isEnabled

  val cardDeliveryTrackerIsEnabled: Boolean
    get() = featureToggleProvider.provide(cardDeliveryTracker).isEnabled

  val missingContactForMobileWalletProvisioningNoticeIsEnabled: Boolean
    get() = featureToggleProvider.provide(missingContactForMobileWalletProvisioningNotice).isEnabled

  val directDepositInAppIsEnabled: Boolean
    get() = featureToggleProvider.provide(directDepositInApp).isEnabled

  val customCardPromoImageUpdateIsEnabled: Boolean
    get() = featureToggleProvider.provide(customCardPromoImageUpdate).isEnabled

  val freeExpeditedShippingIsEnabled: Boolean
    get() = featureToggleProvider.provide(freeExpeditedShipping).isEnabled
}
