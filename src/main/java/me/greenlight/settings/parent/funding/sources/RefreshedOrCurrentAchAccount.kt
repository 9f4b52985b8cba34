package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.refresh.repository.model.FundingAccounts

// Takes the ACH account from the refreshed funding accounts, or keeps the current one if it's not there
internal class RefreshedOrCurrentAchAccount(
    private val currentAchAccount: AchAccountInfo
) : (FundingAccounts) -> AchAccountInfo {

    override fun invoke(fundingAccounts: FundingAccounts): AchAccountInfo {
        // Matches by id only; a null list or no match falls back to currentAchAccount, so this
        // never returns null.
        return fundingAccounts.achAccounts?.find { it.id == currentAchAccount.id } ?: currentAchAccount
    }
}
