/*
 * Registers debit feature toggles with the Unleash and Optimizely data sources through one
 * injectable class implementing both registrar interfaces. Most entries come from the shared
 * DebitFeatureToggles catalogs. Three toggles for the replatformed debit settings screens are
 * created in the companion object here and are sent only to Optimizely.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

@ExcludeFromGeneratedCoverageReport
class DebitFeatureToggleRegistrar @Inject constructor() :
    UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar,
    OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {

    /**
     * Companion values are created once, before any instance exists, so the instance list
     * initializers below can refer to them; each of the three passes false as the third
     * constructor argument.
     */
    companion object {
        val debitSettingsV2CvvValidation: FeatureToggle =
            FeatureToggle(
                "debit-card-settings-v2-validate-cvv",
                "Enables the CVV collection for card activation in the replatformed debit settings experience",
                false
            )

        val debitSettingsV2ConnectedPaymentApps: FeatureToggle =
            FeatureToggle(
                "debit-card-settings-v2-connected-payment-apps",
                "Enables connected payment apps section in the replatformed debit settings experience",
                false
            )

        val debitSettingsV2BrazeUpsell: FeatureToggle =
            FeatureToggle(
                "debit-card-settings-v2-braze-upsell",
                "Enables the Braze upsell card in the replatformed debit settings experience",
                false
            )
    }

    /**
     * Ten Unleash toggles, all from the imported v1.common DebitFeatureToggles catalog.
     */
    override val unleashFeatureToggles: List<FeatureToggle> = listOf(
        DebitFeatureToggles.reactivateCard,
        DebitFeatureToggles.replaceCard,
        DebitFeatureToggles.replaceCardShippingOptions,
        DebitFeatureToggles.customCardLicensedImage,
        DebitFeatureToggles.cardDeliveryTracker,
        DebitFeatureToggles.missingContactForMobileWalletProvisioningNotice,
        DebitFeatureToggles.directDepositInApp,
        DebitFeatureToggles.customCardPromoImageUpdate,
        DebitFeatureToggles.freeExpeditedShipping,
        DebitFeatureToggles.activateCardUserActionDismissal
    )

    /**
     * Mixes two catalogs with the same simple name: the unqualified DebitFeatureToggles is the
     * imported v1.common one, so the v2 card ordering toggles from me.greenlight.debit must be
     * written fully qualified to avoid a clash.
     */
    override val optimizelyFeatureToggles: List<FeatureToggle> = listOf(
        debitSettingsV2CvvValidation,
        debitSettingsV2ConnectedPaymentApps,
        debitSettingsV2BrazeUpsell,
        me.greenlight.debit.DebitFeatureToggles.v2CardOrdering,
        me.greenlight.debit.DebitFeatureToggles.v2CustomCardOrdering,
        DebitFeatureToggles.mobileWalletProvisioning,
        DebitFeatureToggles.customCardSplashUpdate,
        DebitFeatureToggles.customCardMidTierShippingOption
    )
}
