/*
 * Bundles a Wallet, FundingAccounts and RewardsStatusResponse into one Triple, in argument order
 * and with no transformation, so three separate results can travel together as one value.
 */
package me.greenlight.settings.parent.funding.sources

import kotlin.Triple
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.core.data.wallet.Wallet
import me.greenlight.platform.refresh.repository.model.FundingAccounts

internal object WalletSettingsMapper : (Wallet, FundingAccounts, RewardsStatusResponse) -> Triple<Wallet, FundingAccounts, RewardsStatusResponse> {
  override fun invoke(
    wallet: Wallet,
    fundingAccounts: FundingAccounts,
    rewardsStatus: RewardsStatusResponse
  ): Triple<Wallet, FundingAccounts, RewardsStatusResponse> {
    return Triple(wallet, fundingAccounts, rewardsStatus)
  }
}
