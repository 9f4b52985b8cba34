/*
 * Carries the credit dashboard response as received, where every part except application may be
 * null.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditCardSummaryDashboardResponseDTO(
    val prescreen: CreditDashboardPrescreenDTO?,
    val application: CardStatusDTO,
    val card: CreditCardDashboardResponseDTO?,
    val account: CreditAccountDTO?,
    val user: CreditDashboardUserDTO?,
    val canApply: Boolean?
) {
    companion object
}
