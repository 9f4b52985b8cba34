/*
 * Wraps a risk questions response in a started-questions success state, using its question list
 * size as the total count.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse

internal object ChildRiskQuestionsStartedMapper : (InvestRiskQuestionsResponse) -> InvestProfileSetUpState {
    override fun invoke(it: InvestRiskQuestionsResponse): InvestProfileSetUpState = InvestProfileSetUpState.StartedInvestQuestions.Success(it, it.questionList.size)
}
