/*
 * Once a risk profile recommendation arrives, submits the captured action's compliance answers
 * through the use case. The recommendation itself is ignored, and only isParentInvest changes
 * which arguments are passed.
 */
package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.Flowable
import me.greenlight.platform.core.data.invest.RiskProfileRecommendationResponse
import org.reactivestreams.Publisher

internal class ComplianceAnswersSubmitFunction(
    private val action: InvestProfileSetUpAction.SubmitComplianceAnswers,
    private val useCase: InvestProfileSetUpUseCase,
    private val approveProfileFunction: Flowable<InvestProfileSetUpState>
) : (RiskProfileRecommendationResponse) -> Publisher<out InvestProfileSetUpState> {
    /**
     * The parent branch passes the pop-back flag and a literal true by position, so the fourth
     * argument lands in parentRoleFlowable.
     */
    override fun invoke(it: RiskProfileRecommendationResponse) = if (action.isParentInvest) {
        useCase.submitComplianceAnswersAndApproveRiskProfile(
            action.complianceAnswersRequest,
            action.shouldPopBackToSpecificScreen,
            true, approveProfileFunction,
            action.isCreditFlow,
            action.isInvestRewardsFlow
        )
    } else {
        // The child branch skips the pop-back flag and the third parameter, so the use case's
        // default values apply to them.
        useCase.submitComplianceAnswersAndApproveRiskProfile(
            action.complianceAnswersRequest,
            parentRoleFlowable = approveProfileFunction,
            isCreditFlow = action.isCreditFlow,
            isInvestRewardsFlow = action.isInvestRewardsFlow
        )
    }
}
