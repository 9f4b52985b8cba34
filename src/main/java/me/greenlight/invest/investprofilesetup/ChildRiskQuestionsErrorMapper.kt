/*
 * Maps any throwable to a StartedInvestQuestions error state that carries the throwable.
 */
package me.greenlight.invest.investprofilesetup

internal object ChildRiskQuestionsErrorMapper : (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.StartedInvestQuestions.Error(it)
}
