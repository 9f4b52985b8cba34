/*
 * Maps any throwable to a StartedInvestQuestions error state, the same state the child risk
 * questions error mapper yields.
 */
package me.greenlight.invest.investprofilesetup

internal object ChildRiskQuestionsWithComplianceErrorMapper : (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.StartedInvestQuestions.Error(it)
}
