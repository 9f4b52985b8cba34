/*
 * Pairs a risk-profile approval state with a compliance submission response body, keeping that
 * order, so both results can be handled together.
 */
package me.greenlight.invest.investprofilesetup

import okhttp3.ResponseBody

internal object ApproveAndComplianceResponsePair :
    (InvestProfileSetUpState, ResponseBody) -> Pair<InvestProfileSetUpState, ResponseBody> {
    override fun invoke(
        approveParentRiskProfileResponse: InvestProfileSetUpState,
        submitComplianceResponse: ResponseBody
    ): Pair<InvestProfileSetUpState, ResponseBody> =
        approveParentRiskProfileResponse to submitComplianceResponse
}
