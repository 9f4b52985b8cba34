/*
 * Bundles the prescreen, application status, card, account and user data for a credit dashboard;
 * application alone has no default.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditCardSummaryDashboardResponse(
    val prescreen: CreditDashboardPrescreen = CreditDashboardPrescreen(),
    val application: CardStatus,
    val card: CreditCardDashboardResponse?,
    val account: CreditAccount?,
    val user: CreditDashboardUser? = null,
    val canApply: Boolean = false,
) {
    companion object
}
