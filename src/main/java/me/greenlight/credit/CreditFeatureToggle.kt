/*
 * Reports whether credit-related features are switched on by asking the injected
 * FeatureToggleProvider for a toggle defined in the companion object and reading isEnabled() on
 * it. Most checks read one toggle. Two combine toggles with &&, so those features count as on only
 * when both toggles are. The invest check instead passes the provider to CommonFeatureToggle's
 * parent invest checks joined with ||. The class holds no state besides the provider, and each
 * check calls provide() again rather than caching a result.
 */
package me.greenlight.credit

import javax.inject.Inject

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

class CreditFeatureToggle @Inject constructor(private val featureToggleProvider: FeatureToggleProvider) {

    /**
     * if either invest lite or invest module enabled for parent, user is considered to be invest enabled
     */
    fun isInvestEnabled(): Boolean = CommonFeatureToggle.isParentInvestModuleEnabled(featureToggleProvider) || CommonFeatureToggle.isParentInvestLiteEnabled(featureToggleProvider)

    /**
     * Also serves as the first condition of isAuthorizedUserFamilyPickerEnabled, so switching
     * credit off hides the family picker whatever its own toggle says.
     */
    fun isCreditEnabled(): Boolean = featureToggleProvider.provide(creditEnabled).isEnabled()

    fun isMobileWalletProvisioningEnabled(): Boolean = featureToggleProvider.provide(creditMobileWalletProvisioning).isEnabled()

    fun isEnhancedStatementViewEnabled(): Boolean =
        featureToggleProvider.provide(creditEnhancedStatementView).isEnabled()

    fun isEnhancedAccountDetailsViewEnabled(): Boolean =
        featureToggleProvider.provide(creditEnhancedAccountDetails).isEnabled()

    /**
     * Both toggles must be on: credit itself and the family picker's own toggle.
     */
    fun isAuthorizedUserFamilyPickerEnabled(): Boolean = isCreditEnabled() &&
        featureToggleProvider.provide(creditAuthorizedUserFamilyPicker).isEnabled()

    /**
     * Needs both the min-app-version toggle and the terms toggle. Because && short-circuits, the
     * terms toggle is not even requested when the version toggle is off. For example, version on
     * and terms off gives false.
     */
    fun isEnhancedApplicationTermsEnabled(): Boolean = featureToggleProvider.provide(creditEnhancedApplicationTermsMinAppVersion).isEnabled() &&
        featureToggleProvider.provide(creditEnhancedApplicationTerms).isEnabled()

    fun isSpendLimitsEnabled(): Boolean = featureToggleProvider.provide(creditSpendLimits).isEnabled()


    /**
     * Toggles live in the companion object so every instance and any other caller shares the same
     * definitions. The keys above use a dotted "credit." prefix, and each passes false as its
     * third argument.
     */
    companion object {
        val creditEnabled = FeatureToggle("credit.enableCredit", "enables the credit feature of the application", false)
        val creditMobileWalletProvisioning = FeatureToggle("credit.mobileWalletProvisioning", "enables adding the card to mobile wallet", false)
        val creditEnhancedStatementView = FeatureToggle("credit.enhancedStatementView", "enables the new layout for credit statement detail", false)
        val creditEnhancedAccountDetails = FeatureToggle("credit.enhancedAccountDetails", "display additional information in credit account details screen", false)
        val creditAuthorizedUserFamilyPicker = FeatureToggle("credit.authorizedUserFamilyPicker", "display authorized user family picker", false)
        val selectCard = FeatureToggle("credit.enableSelectCard", "", false)
        val authUserExperience = FeatureToggle("credit.enableApproverAuthUserExperience", "", false)
        val authUserMinVersion = FeatureToggle("credit.approverMinAppVersion", "", false)
        val creditEnhancedApplicationTerms = FeatureToggle("credit.enhancedApplicationTerms", "", false)
        val creditEnhancedApplicationTermsMinAppVersion = FeatureToggle("credit.enhancedApplicationTermsMinAppVersion", "", false)
        val creditSpendLimits = FeatureToggle("credit.spendLimits", "", false)

        val creditChildAuthUserExperience = FeatureToggle("credit.enableChildAuthUserExperience", "", false)
        val creditSDK = FeatureToggle("credit.enableSDK", "", false)

        // These four differ from the ones above: their keys use underscores, they are built
        // without the trailing Boolean, and their descriptions say they deliver text or title
        // variations for a screen rather than switching a feature.
        val creditParentDashboardTitle = FeatureToggle("credit_parentDashboardTile", "Delivers text variation for FamilyCashCardViewHolder")
        val creditAuthorizedUserOnboarding = FeatureToggle("credit_authorizedUserOnboarding", "Delivers text variation for CreditAddAuthorizedUserOnBoardingFragment")
        val creditValuePropScreen = FeatureToggle("credit_valuePropScreen", "Delivers title variation for CreditPromptFragment")
        val creditApplicationPreScreenValueProp = FeatureToggle("credit_prescreenvaluepropscreen", "Delivers title variation for CreditApplicationPreScreenValuePropFragment")

    }
}
