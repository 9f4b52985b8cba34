/*
 * Contract for the learn-card tap: given the tapped card's action and the current dashboard state,
 * it reports the side effect that opens the learning flow through the callback.
 */
package me.greenlight.onboarding.postteenreg.usecases

import me.greenlight.growth.teenpreviewdashboard.feature.PostTeenRegDashboardState
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardSideEffect

interface PostTeenRegLearnSDKUseCase {
    fun handleAction(
        action: PostTeenRegDashboardAction.LearnSDKAction.LearnSDKClick,
        currentState: PostTeenRegDashboardState,
        result: (PostTeenRegDashboardSideEffect) -> Unit,
    )
}
