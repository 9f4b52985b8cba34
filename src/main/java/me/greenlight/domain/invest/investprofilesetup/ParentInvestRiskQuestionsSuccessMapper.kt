/*
 * Wraps a risk questions response in the StartedInvestQuestions success state, counting only its
 * own questions. For example, 9 questions give a count of 9.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse

internal object ParentInvestRiskQuestionsSuccessMapper :
    (InvestRiskQuestionsResponse) -> InvestProfileSetUpState {
    override fun invoke(it: InvestRiskQuestionsResponse): InvestProfileSetUpState =
        InvestProfileSetUpState.StartedInvestQuestions.Success(
            it,
            it.questionList.size
        )
}
