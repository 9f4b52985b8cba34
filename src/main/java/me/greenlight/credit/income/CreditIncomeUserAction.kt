/*
 * Lists the inputs the income screen handles: info and picker clicks, a chosen employment status,
 * the non-taxable checkbox, entered income, the next button, viewing with an application response,
 * view tracking and back press.
 */
package me.greenlight.credit.income

import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse

sealed class CreditIncomeUserAction{

    object OnYearlyIncomeInfoClick : CreditIncomeUserAction()

    object OnNonTaxableInfoClick : CreditIncomeUserAction()

    object OnEmploymentStatusClick : CreditIncomeUserAction()

    /**
     * EmploymentStatusType.fromPosition turns a picker position back into this type.
     */
    data class OnSetEmploymentStatus(val type: EmploymentStatusType) : CreditIncomeUserAction()

    data class OnNonTaxChecked(val isChecked: Boolean) : CreditIncomeUserAction()

    data class OnSetIncome(val income: Double) : CreditIncomeUserAction()

    object OnNextButtonClick : CreditIncomeUserAction()

    /**
     * Carries the CreditApplicationResponse that the screen is viewed with.
     */
    data class ViewScreen(val creditApplication: CreditApplicationResponse): CreditIncomeUserAction()

    object TrackViewScreenEvent : CreditIncomeUserAction()

    object CreditIncomeBackPressed : CreditIncomeUserAction()

}
