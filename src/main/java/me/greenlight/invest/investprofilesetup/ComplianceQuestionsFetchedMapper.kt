/*
 * Wraps a compliance questions response unchanged in a ComplianceQuestionsFetched success state,
 * with no question count, unlike the risk question mappers.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse

internal object ComplianceQuestionsFetchedMapper : (InvestComplianceQuestionsResponse) -> InvestProfileSetUpState {
    override fun invoke(it: InvestComplianceQuestionsResponse): InvestProfileSetUpState =
        InvestProfileSetUpState.ComplianceQuestionsFetched.Success(it)
}
