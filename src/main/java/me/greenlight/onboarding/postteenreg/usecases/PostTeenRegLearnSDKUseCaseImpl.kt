/*
 * Chooses which learning flow to open from the tapped card's data and reports it as one side
 * effect.
 */
package me.greenlight.onboarding.postteenreg.usecases

import me.greenlight.growth.teenpreviewdashboard.feature.PostTeenRegDashboardState
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardSideEffect

class PostTeenRegLearnSDKUseCaseImpl : PostTeenRegLearnSDKUseCase {

    override fun handleAction(
        action: PostTeenRegDashboardAction.LearnSDKAction.LearnSDKClick,
        currentState: PostTeenRegDashboardState,
        result: (PostTeenRegDashboardSideEffect) -> Unit,
    ) {
        // A missing user or first name becomes an empty string, so the flow always gets a non-null
        // name.
        val parentName = currentState.user?.firstName.orEmpty()
        // A card marked as a first-time experience yields Child with the name and that card's
        // data; any other card yields None with the name only.
        val flow: FirstTimeExperienceFlow = if (action.cardChildProfileData.isFirstTimeExperience) {
            FirstTimeExperienceFlow.Child(parentName, action.cardChildProfileData)
        } else {
            FirstTimeExperienceFlow.None(parentName)
        }

        result(PostTeenRegDashboardSideEffect.OpenLearnSDK(flow))
    }
}
