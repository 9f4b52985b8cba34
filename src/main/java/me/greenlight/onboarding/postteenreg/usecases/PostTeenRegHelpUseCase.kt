/*
 * Contract for turning a help tap into a side effect built from the current dashboard state,
 * delivered through the callback.
 */
package me.greenlight.onboarding.postteenreg.usecases

import me.greenlight.growth.teenpreviewdashboard.feature.PostTeenRegDashboardState
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardSideEffect

interface PostTeenRegHelpUseCase {
    fun handleAction(
        currentState: PostTeenRegDashboardState,
        result: (PostTeenRegDashboardSideEffect) -> Unit,
    )
}
