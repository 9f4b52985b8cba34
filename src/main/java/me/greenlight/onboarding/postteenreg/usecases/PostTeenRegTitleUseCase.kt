/*
 * Contract for the dashboard's title-bar actions, each answered with a side effect through the
 * callback.
 */
package me.greenlight.onboarding.postteenreg.usecases

import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardSideEffect

interface PostTeenRegTitleUseCase {
    fun handleAction(
        action: PostTeenRegDashboardAction.TitleAction,
        result: (PostTeenRegDashboardSideEffect) -> Unit,
    )
}
