/*
 * Builds the successful invest intro navigation state from a Boolean flag, and takes the parent's
 * next registration step from the action given at construction.
 */
package me.greenlight.domain.dashboard

internal class ChildInvestIntroPropMapper(
    private val action: DashboardAction.OpenChildInvestIntroPropScreen
) : (Boolean) -> DashboardState.NavigateToInvestIntroScreen {

    override fun invoke(shouldShowCombinedQuestions: Boolean): DashboardState.NavigateToInvestIntroScreen =
        DashboardState.NavigateToInvestIntroScreen.Success(
            isCombinedQuestions = shouldShowCombinedQuestions,
            parentNextRegStep = action.parentNextRegStep
        )

}
