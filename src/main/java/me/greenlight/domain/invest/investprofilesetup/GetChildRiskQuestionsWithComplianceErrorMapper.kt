/*
 * Wraps any Throwable in the StartedInvestQuestions error state, keeping the original throwable
 * unchanged.
 */
package me.greenlight.domain.invest.investprofilesetup

internal object GetChildRiskQuestionsWithComplianceErrorMapper :
    (Throwable) -> InvestProfileSetUpState {
    override fun invoke(it: Throwable): InvestProfileSetUpState {
        return InvestProfileSetUpState.StartedInvestQuestions.Error(it)
    }
}
