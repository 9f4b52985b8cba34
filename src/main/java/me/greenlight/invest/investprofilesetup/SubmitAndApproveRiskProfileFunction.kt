/*
 * Approves a risk profile once a recommendation arrives. The parent branch approves the parent's
 * own profile, and the child branch records a parent approving a child's profile, both for userId.
 * Each branch maps its result to ApproveRiskProfileSuccess and turns any error into
 * RiskProfileSubmitError, so the stream emits a state instead of failing.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.core.data.invest.ApproveChildRiskProfileRequest
import me.greenlight.platform.core.data.invest.ApproveParentRiskProfileRequest
import me.greenlight.platform.core.data.invest.RiskProfileRecommendationResponse
import org.reactivestreams.Publisher

internal data class SubmitAndApproveRiskProfileFunction(
    private val isParentInvest: Boolean,
    private val useCase: InvestProfileSetUpUseCase,
    private val userId: Int
) : (RiskProfileRecommendationResponse) -> Publisher<out InvestProfileSetUpState> {

    /**
     * The recommendation argument is never read; only isParentInvest and userId shape the request.
     */
    override fun invoke(it: RiskProfileRecommendationResponse): Publisher<out InvestProfileSetUpState> {
        return if (isParentInvest) {
            useCase.investRepository.approveParentInvestProfile(
                ApproveParentRiskProfileRequest(userId)
            ).toFlowable().map<InvestProfileSetUpState> { InvestProfileSetUpState.ApproveRiskProfileSuccess }
                .onErrorReturn { t -> InvestProfileSetUpState.RiskProfileSubmitError(t) }
        } else {
            useCase.investRepository.parentApprovesProfile(ApproveChildRiskProfileRequest(userId))
                .toFlowable()
                .map<InvestProfileSetUpState> { InvestProfileSetUpState.ApproveRiskProfileSuccess }
                .onErrorReturn { t -> InvestProfileSetUpState.RiskProfileSubmitError(t) }
        }
    }
}
