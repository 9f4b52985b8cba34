/*
 * Lists the one-off effects of the one-time investment confirmation screen, split between UI
 * feedback and navigation. Because the class is sealed, a `when` over it can cover every case
 * without an else branch.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation

sealed class CreditOneTimeInvestmentConfirmationSideEffect {
    data class ShowConfirmationFlyUp(
        val purchaseValue: Double,
        val ticker: String
    ) : CreditOneTimeInvestmentConfirmationSideEffect()

    /**
     * These effects carry no data, so each is a single object instance, and comparisons are by
     * identity.
     */
    object ShowLoadingToast: CreditOneTimeInvestmentConfirmationSideEffect()
    object HideLoadingToast: CreditOneTimeInvestmentConfirmationSideEffect()

    /**
     * Symbol and title are both needed to open the detail view.
     */
    data class NavigateToViewDetails(
        val symbol: String,
        val title: String
    ) : CreditOneTimeInvestmentConfirmationSideEffect()

    data class NavigateToMoreQuoteInfo(
        val assetSummary: String
    ) : CreditOneTimeInvestmentConfirmationSideEffect()
    object NavigateBackToDashboard: CreditOneTimeInvestmentConfirmationSideEffect()
}
