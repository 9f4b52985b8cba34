/*
 * Approves a risk profile for the captured userId once a recommendation arrives, ignoring the
 * recommendation itself. Either repository call is turned into a Flowable that emits
 * ApproveRiskProfileSuccess on success or RiskProfileSubmitError on failure, so a failed request
 * arrives as a state instead of an error signal.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.ApproveChildRiskProfileRequest
import me.greenlight.platform.core.data.invest.ApproveParentRiskProfileRequest
import me.greenlight.platform.core.data.invest.RiskProfileRecommendationResponse
import org.reactivestreams.Publisher

internal class RiskProfileApprovalFunction(
    private val isParentInvest: Boolean,
    private val useCase: InvestProfileSetUpUseCase,
    private val userId: Int
) : (RiskProfileRecommendationResponse) -> Publisher<out InvestProfileSetUpState> {
    /**
     * The parent path calls approveParentInvestProfile, and map throws away the returned value,
     * keeping only the success state.
     */
    override fun invoke(it: RiskProfileRecommendationResponse) = if (isParentInvest) {
        useCase.investRepository.approveParentInvestProfile(
            ApproveParentRiskProfileRequest(userId)
        ).toFlowable()
            .map<InvestProfileSetUpState> { InvestProfileSetUpState.ApproveRiskProfileSuccess }
            .onErrorReturn { InvestProfileSetUpState.RiskProfileSubmitError(it) }
    } else {
        // Otherwise parentApprovesProfile is called with a child request built from the same
        // userId, with success and error handled exactly as in the parent branch.
        useCase.investRepository.parentApprovesProfile(
            ApproveChildRiskProfileRequest(userId)
        ).toFlowable()
            .map<InvestProfileSetUpState> { InvestProfileSetUpState.ApproveRiskProfileSuccess }
            .onErrorReturn { InvestProfileSetUpState.RiskProfileSubmitError(it) }
    }
}
