/*
 * Submits compliance answers once a risk-profile recommendation is available, handing the use case
 * the request from the action and the already built approval Flowable; the recommendation itself
 * is never read.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.Flowable
import me.greenlight.platform.core.data.invest.RiskProfileRecommendationResponse
import org.reactivestreams.Publisher

internal data class SubmitComplianceAnswersFunction(
    private val action: InvestProfileSetUpAction.SubmitComplianceAnswers,
    private val useCase: InvestProfileSetUpUseCase,
    private val approveProfileFunction: Flowable<InvestProfileSetUpState>
) : (RiskProfileRecommendationResponse) -> Publisher<out InvestProfileSetUpState> {
    override fun invoke(riskProfile: RiskProfileRecommendationResponse):
        Publisher<out InvestProfileSetUpState> = if (action.isParentInvest) {
        // The parent branch passes shouldPopBackToSpecificScreen and a literal true by position.
        // The child branch uses named arguments and leaves those two parameters at their defaults
        // in the use case.
        useCase.submitComplianceAnswersAndApproveRiskProfile(
            action.complianceAnswersRequest,
            action.shouldPopBackToSpecificScreen,
            true,
            approveProfileFunction,
            action.isCreditFlow,
            action.isInvestRewardsFlow
        )
    } else {
        useCase.submitComplianceAnswersAndApproveRiskProfile(
            complianceAnswersRequest = action.complianceAnswersRequest,
            flowable = approveProfileFunction,
            isCreditFlow = action.isCreditFlow,
            isInvestRewardsFlow = action.isInvestRewardsFlow
        )
    }
}
