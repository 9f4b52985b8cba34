/*
 * Wraps a risk questions response in a started-questions success state whose total is only its own
 * question list size, with no compliance questions added.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse

internal object ParentInvestRiskQuestionsSuccessMapper : (InvestRiskQuestionsResponse) -> InvestProfileSetUpState {
    override fun invoke(it: InvestRiskQuestionsResponse): InvestProfileSetUpState =
        InvestProfileSetUpState.StartedInvestQuestions.Success(it, it.questionList.size)
}
