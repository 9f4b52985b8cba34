/*
 * Splits shared CommonFeatureToggle toggles between two backends: twenty go to the Unleash
 * registrar list and two to the Optimizely one, with one class implementing both interfaces.
 * Unlike the other registrars here, both lists are custom getters, so each read builds a fresh
 * List rather than returning one stored at construction. Other CommonFeatureToggle entries, such
 * as the login and confirmation-code toggles, are registered by AccountsFeatureToggleRegistrar
 * instead.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource.OptimizelyRegistrar
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

class CommonFeatureToggleRegistrar @Inject constructor() :
    UnleashFeatureToggleRegistrar, OptimizelyRegistrar {

    /**
     * A toggle placed in both getters would be handed to both registrars; as written, the two
     * lists share no entry.
     */
    override val unleashFeatureToggles: List<FeatureToggle>
        get() = listOf(
            CommonFeatureToggle.accountIdEndpoints,
            CommonFeatureToggle.newWebUrls,
            CommonFeatureToggle.contactlessCardUpgrade,
            CommonFeatureToggle.hideBlackCardReferences,
            CommonFeatureToggle.payLink,
            CommonFeatureToggle.directDepositInApp,
            CommonFeatureToggle.autoFundingForInvest,
            CommonFeatureToggle.maintenanceMode,
            CommonFeatureToggle.verifySecondApproverIdentity,
            CommonFeatureToggle.autofundingForKids,
            CommonFeatureToggle.autofundingForParents,
            CommonFeatureToggle.earn309RecurringInvestImprovements,
            CommonFeatureToggle.enhancedFundingSourcesMobile,
            CommonFeatureToggle.fundingRequestDestinationEditing,
            CommonFeatureToggle.changeLoadLimitError,
            CommonFeatureToggle.invalidDebitError,
            CommonFeatureToggle.updatedLoadLimits,
            CommonFeatureToggle.requireApprovalSetting,
            CommonFeatureToggle.recurringInvestmentsForKids,
            CommonFeatureToggle.recurringInvestmentsForParents
        )

    override val optimizelyFeatureToggles: List<FeatureToggle>
        get() = listOf(
            CommonFeatureToggle.unspecifiedPronouns,
            CommonFeatureToggle.v2ChangePassword
        )
}
