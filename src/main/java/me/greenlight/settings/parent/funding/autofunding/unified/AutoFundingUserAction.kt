/*
 * Defines the closed set of user events for the auto-funding settings screen as one sealed
 * hierarchy. Singleton objects are data-free requests, such as loading sources, settings or
 * preferences. Data classes carry the values each event needs: account ids, checked or enabled
 * flags, and settings snapshots.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesResponse

/**
 * Being sealed, an exhaustive `when` over this type must cover every subtype, so adding one forces
 * each such `when` to handle it.
 */
sealed class AutoFundingUserAction {
    object LoadAutoFundingSources : AutoFundingUserAction()
    object LoadAutoFundingSettings : AutoFundingUserAction()
    object LoadAutoFundingPreferences: AutoFundingUserAction()

    data class ClickEditAutoFunding(
        val fundingAccountId: Int,
        val isMonthly: Boolean
    ) : AutoFundingUserAction()

    object FundingAccountsClicked : AutoFundingUserAction()

    /**
     * The monthly and threshold settings are nullable, so this event can be sent when either or
     * both are absent.
     */
    data class ClickFundingSource(
        val autoFundingSettings: AutoFundingSettings,
        val fundingAccountItem: FundingAccountItem,
        val monthlySettings: AutoPaySettings?,
        val thresholdSettings: AutoPaySettings?
    ) : AutoFundingUserAction()

    data class ClickParentsWalletMonthly(
        val isChecked: Boolean,
        val minLoadError: Boolean,
        val fundingAccountId: Int
    ) : AutoFundingUserAction()

    /**
     * The fields match the monthly variant exactly, so a handler tells the two apart only by type.
     */
    data class ClickParentsWalletThreshold(
        val isChecked: Boolean,
        val minLoadError: Boolean,
        val fundingAccountId: Int
    ) : AutoFundingUserAction()

    data class ClickAutoFundingPreference(
        val isEnabled: Boolean,
        val autoFundingPreference: AutoFundingPreferencesResponse.AutoFundingPreference,
        val selectedFundingAccountId: Int,
        val parentInvestAccountExists: Boolean
    ) : AutoFundingUserAction()

    /**
     * The Update variants pair the new enabled flag with the settings object it applies to, where
     * one is given; the invest variants carry the flag alone.
     */
    data class UpdateAutoPaySetting(
        val isEnabled: Boolean,
        val autoPaySettings: AutoPaySettings
    ) : AutoFundingUserAction()

    data class UpdateAllowance(
        val isEnabled: Boolean,
        val autoFundingSettings: AutoFundingSettings
    ) : AutoFundingUserAction()

    data class UpdateParentInvest(
        val isEnabled: Boolean
    ) : AutoFundingUserAction()

    data class UpdateChildInvest(
        val isEnabled: Boolean
    ) : AutoFundingUserAction()

    data class UpdateAutoFundingPreference(
        val isEnabled: Boolean,
        val autoFundingPreference: AutoFundingPreferencesResponse.AutoFundingPreference
    ) : AutoFundingUserAction()

    /**
     * The account-exists flag travels with the click, so a handler has it without a separate
     * lookup.
     */
    data class ClickParentInvest(
        val isChecked: Boolean,
        val accountExists: Boolean
    ) : AutoFundingUserAction()

    data class ClickChildInvest(
        val isChecked: Boolean
    ) : AutoFundingUserAction()

    data class ClickAllowance(
        val isChecked: Boolean,
        val fundingAccountId: Int
    ) : AutoFundingUserAction()
}
