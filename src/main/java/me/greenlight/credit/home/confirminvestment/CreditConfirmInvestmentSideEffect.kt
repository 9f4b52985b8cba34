/*
 * Sealed set of one-off UI effects for confirming an investment; only the quote-info and fly-up
 * cases carry data, a summary string and an Asset.
 */
package me.greenlight.credit.home.confirminvestment

sealed class CreditConfirmInvestmentSideEffect {
  object ShowLoadingToast : CreditConfirmInvestmentSideEffect()

  object HideLoadingToast : CreditConfirmInvestmentSideEffect()

  object CloseScreen : CreditConfirmInvestmentSideEffect()

  data class NavigateToMoreQuoteInfo(val assetSummary: String) : CreditConfirmInvestmentSideEffect()

  data class ShowRewardsSetUpFlyUp(val asset: Asset) : CreditConfirmInvestmentSideEffect()
}
