/*
 * Pairs a setup state with a response body, state first and body second, so two results can travel
 * together as one value.
 */
package me.greenlight.domain.invest.investprofilesetup

import kotlin.Pair
import okhttp3.ResponseBody

private object ApprovalPairFunction : (InvestProfileSetUpState, ResponseBody) -> Pair<InvestProfileSetUpState, ResponseBody> {
    override operator fun invoke(
        approveParentRiskProfileResponse: InvestProfileSetUpState,
        submitComplianceResponse: ResponseBody
    ) = approveParentRiskProfileResponse to submitComplianceResponse
}
