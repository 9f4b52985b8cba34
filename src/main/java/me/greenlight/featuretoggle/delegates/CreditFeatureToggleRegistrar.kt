/*
 * Declares which credit feature toggles are served by Unleash and which by Optimizely, as two
 * fixed lists on one injectable registrar that implements both data sources' registrar interfaces.
 * It holds no logic of its own: every entry is a toggle defined on CreditFeatureToggle, and each
 * list is built once when an instance is constructed.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class CreditFeatureToggleRegistrar @Inject constructor() :
    UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar,
    OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {

    /**
     * Unleash-backed credit toggles, including creditSDK and the min-version toggles placed beside
     * their feature toggles; no toggle here also appears in the Optimizely list below.
     */
    override val unleashFeatureToggles: List<FeatureToggle> = listOf(
        CreditFeatureToggle.creditEnabled,
        CreditFeatureToggle.creditMobileWalletProvisioning,
        CreditFeatureToggle.creditEnhancedStatementView,
        CreditFeatureToggle.creditEnhancedAccountDetails,
        CreditFeatureToggle.creditAuthorizedUserFamilyPicker,
        CreditFeatureToggle.selectCard,
        CreditFeatureToggle.authUserExperience,
        CreditFeatureToggle.authUserMinVersion,
        CreditFeatureToggle.creditEnhancedApplicationTerms,
        CreditFeatureToggle.creditEnhancedApplicationTermsMinAppVersion,
        CreditFeatureToggle.creditSpendLimits,
        CreditFeatureToggle.creditChildAuthUserExperience,
        CreditFeatureToggle.creditSDK
    )

    /**
     * Four credit toggles registered with Optimizely instead.
     */
    override val optimizelyFeatureToggles: List<FeatureToggle> = listOf(
        CreditFeatureToggle.creditParentDashboardTitle,
        CreditFeatureToggle.creditAuthorizedUserOnboarding,
        CreditFeatureToggle.creditValuePropScreen,
        CreditFeatureToggle.creditApplicationPreScreenValueProp
    )
}
