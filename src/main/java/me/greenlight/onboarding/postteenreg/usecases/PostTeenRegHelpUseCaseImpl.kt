/*
 * Builds the help effect from the state's user details and hands it straight to the callback.
 */
package me.greenlight.onboarding.postteenreg.usecases

import me.greenlight.growth.teenpreviewdashboard.feature.PostTeenRegDashboardState
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardSideEffect

class PostTeenRegHelpUseCaseImpl : PostTeenRegHelpUseCase {

    override fun handleAction(
        currentState: PostTeenRegDashboardState,
        result: (PostTeenRegDashboardSideEffect) -> Unit,
    ) {
        // Each field falls back to null on its own, so a missing user still yields an effect, with
        // all three values null.
        val firstName = currentState.user?.firstName
        val lastName = currentState.user?.lastName
        val email = currentState.user?.email

        PostTeenRegDashboardSideEffect.OnHelpClicked(
            firstName = firstName,
            lastName = lastName,
            email = email,
        ).also {
            result(it)
        }
    }
}
