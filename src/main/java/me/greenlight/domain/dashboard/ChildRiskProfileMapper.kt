/*
 * Picks the invest screen for a child from a list of risk-profile completion flags, the action and
 * the user's role.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.user.Role

internal class ChildRiskProfileMapper(
    private val action: DashboardAction.CheckChildRiskProfile,
    private val dashboardUseCase: DashboardUseCase
) : (List<Boolean>) -> DashboardState {

    override fun invoke(completedProfiles: List<Boolean>): DashboardState {
        // An empty list gives false, so the role check decides.
        val hasSomeCompletedProfile = completedProfiles.contains(true)
        val profileScreen = when {
            hasSomeCompletedProfile -> {
                DashboardState.NotDisplayInvestPropIntroScreen(
                    childId = action.childId,
                    nextStep = action.parentNextRegStep
                )
            }
            // Reached only when no profile is completed, because completion is checked first, for
            // example [false, false] from an approver.
            dashboardUseCase.settings.userRole == Role.APPROVER ->
                DashboardState.DisplayInvestApproverCantCreateInvestProfile

            else -> DashboardState.DisplayInvestPropIntroScreen(action.parentNextRegStep)
        }
        return profileScreen
    }
}
