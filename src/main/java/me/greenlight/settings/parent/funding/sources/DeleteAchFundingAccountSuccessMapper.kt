/*
 * Maps the Wallet returned after ACH account removal to FundingAccountRemoved.Success and never
 * reads the wallet's contents.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.wallet.Wallet

internal object DeleteAchFundingAccountSuccessMapper : (Wallet) -> FundingAccountsState {

  override fun invoke(res: Wallet): FundingAccountsState {

    return FundingAccountsState.FundingAccountRemoved.Success
  }
}
