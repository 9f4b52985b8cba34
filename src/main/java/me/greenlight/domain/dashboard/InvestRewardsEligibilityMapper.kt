/*
 * Maps an invest rewards eligibility result to dashboard states for the child named in the action.
 * An eligible user goes straight to the rewards welcome screen with the result's data. An
 * ineligible user is passed on to the use case's risk-completion check, whose stream is returned
 * as is. An error becomes a single error state.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import me.greenlight.domain.invest.reward.InvestRewardsEligibilityResult

import org.reactivestreams.Publisher

internal class InvestRewardsEligibilityMapper(
    private val action: DashboardAction.CheckChildRiskProfile,
    private val duc: DashboardUseCase
) : (InvestRewardsEligibilityResult) -> Publisher<out DashboardState> {
    override fun invoke(eligibilityCheckResult: InvestRewardsEligibilityResult): Publisher<out DashboardState> {
        return when (eligibilityCheckResult) {
            is InvestRewardsEligibilityResult.UserEligible -> Flowable.just(
                DashboardState.NavigateToInvestRewardsWelcomeScreen(
                    action.childId,
                    eligibilityCheckResult.data
                )
            )
            InvestRewardsEligibilityResult.UserNotEligible -> duc.hasOneChildCompletedRisk(action)
            is InvestRewardsEligibilityResult.Error -> Flowable.just(DashboardState.Error(eligibilityCheckResult.throwable))
        }
    }
}
