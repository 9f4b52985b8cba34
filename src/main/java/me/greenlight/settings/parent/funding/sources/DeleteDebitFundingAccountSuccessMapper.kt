package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.wallet.Wallet

/**
 * Maps the Wallet from debit account removal to FundingAccountRemoved.Success without reading any
 * of its fields.
 */
internal object DeleteDebitFundingAccountSuccessMapper : (Wallet) -> FundingAccountsState {

  override fun invoke(res: Wallet): FundingAccountsState {

    return FundingAccountsState.FundingAccountRemoved.Success
  }
}
