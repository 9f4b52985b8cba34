/*
 * Maps any throwable to a StartedInvestQuestions error state, exactly as the parent risk questions
 * error mapper does.
 */
package me.greenlight.invest.investprofilesetup

internal object ParentInvestRiskQuestionsFailureMapper : (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState = InvestProfileSetUpState.StartedInvestQuestions.Error(it)
}
