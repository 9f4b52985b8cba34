/*
 * Defines one-off effects of the income screen: opening the info, consent and review screens,
 * opening an employment status fly-up at a given position, and showing or hiding loading.
 */
package me.greenlight.credit.income

sealed class CreditIncomeSideEffect {

    object NavigateToNonTaxableInfo : CreditIncomeSideEffect()

    object NavigateToYearlyIncomeInfo : CreditIncomeSideEffect()

    data class ShowEmploymentStatusFlyUp(val employmentPosition: Int) : CreditIncomeSideEffect()

    object NavigateToElectronicConsent : CreditIncomeSideEffect()

    object ShowLoading : CreditIncomeSideEffect()

    object HideLoading : CreditIncomeSideEffect()

    object NavigateToCreditReviewDetails: CreditIncomeSideEffect()

}
