/*
 * Wraps any Throwable in the StartedInvestQuestions error state, keeping the throwable.
 */
package me.greenlight.domain.invest.investprofilesetup

internal object GetChildRiskQuestionsErrorMapper :
    (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.StartedInvestQuestions.Error(it)
}
