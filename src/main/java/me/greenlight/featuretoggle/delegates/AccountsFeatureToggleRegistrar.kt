/*
 * Declares the account-area toggles and supplies the OptimizelyRegistrar list with them. The list
 * is built once per instance, at construction. It mixes three toggles defined in this companion
 * with five shared CommonFeatureToggle entries, none of which appear in
 * CommonFeatureToggleRegistrar's lists.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource.OptimizelyRegistrar
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

class AccountsFeatureToggleRegistrar @Inject constructor() : OptimizelyRegistrar {
    /**
     * Companion values are shared across instances, so other code can read these exact toggle
     * objects without injecting the registrar.
     */
    companion object {
        val ccpaLinks = FeatureToggle(
            name = "terra_ccpaLinks",
            description = "Terra CCPA Links"
        )

        val plansDowngradeKeepMyPlanFlyUp = FeatureToggle(
            name = "plans_downgrade_keepMyPlanFlyUp",
            description = "Show downgrade fly up"
        )

        val upgradeFlowScreen = FeatureToggle(
            name = "upgrade_flow_optimize",
            description = "Show new design when upgrading plan"
        )
    }

    override val optimizelyFeatureToggles: List<FeatureToggle> =
        listOf(
            ccpaLinks,
            CommonFeatureToggle.newLoginFLowOTP,
            CommonFeatureToggle.semiAutoReactivation,
            CommonFeatureToggle.newResetPasswordFlow,
            CommonFeatureToggle.otpDigitsResult,
            CommonFeatureToggle.confirmationCodeScreen,
            plansDowngradeKeepMyPlanFlyUp,
            upgradeFlowScreen
        )
}
