/*
 * Holds the auto-funding settings as one immutable value: feature flags, optional monthly and
 * threshold pay settings, funding sources and saved preferences, changed only by copying.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesResponse

/**
 * Every field has a default, so a no-argument call gives all flags false, an empty source list and
 * account id 0; only shouldShowCheckBoxParentInvestments starts true, and autoFundingSources may
 * still be set to null.
 */
data class AutoFundingState(
    val isAllowanceEnabled: Boolean = false,
    val isParentInvestEnabled: Boolean = false,
    val isChildInvestEnabled: Boolean = false,
    val debitSelected: Boolean = false,
    val autoFundingSettings: AutoFundingSettings? = null,
    val monthlySettings: AutoPaySettings? = null,
    val thresholdSettings: AutoPaySettings? = null,
    val autoFundingSources: List<FundingAccountItem>? = listOf(),
    val fundingAccountId: Int = 0,
    val isGoodFunds: Boolean = false,
    val shouldShowInvest: Boolean = false,
    val shouldShowCheckBoxParentInvestments: Boolean = true,
    val showLegacyAutoFundingOptions: Boolean = false,
    val autoFundingPreferences: List<AutoFundingPreferencesResponse.AutoFundingPreference> = listOf()
)
