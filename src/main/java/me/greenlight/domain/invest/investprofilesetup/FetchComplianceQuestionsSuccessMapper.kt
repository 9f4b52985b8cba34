/*
 * Wraps a compliance questions response in the ComplianceQuestionsFetched success state, carrying
 * the response through unchanged so later steps can read its questions.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse

internal object FetchComplianceQuestionsSuccessMapper :
    (InvestComplianceQuestionsResponse) -> InvestProfileSetUpState {
    override fun invoke(it: InvestComplianceQuestionsResponse):
            InvestProfileSetUpState = InvestProfileSetUpState.ComplianceQuestionsFetched.Success(it)
}
