/*
 * Wraps a risk questions response in the StartedInvestQuestions success state, using the size of
 * its question list as the question count.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse

internal object GetChildRiskQuestionsSuccessMapper :
    (InvestRiskQuestionsResponse) -> InvestProfileSetUpState {
    override fun invoke(it: InvestRiskQuestionsResponse):
            InvestProfileSetUpState = InvestProfileSetUpState.StartedInvestQuestions.Success(it, it.questionList.size)
}
