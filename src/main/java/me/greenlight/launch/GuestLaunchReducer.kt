/*
 * Replaces any current state with the guest state, wrapping the learn deep-link path in a
 * LearnDeepLinkDTO alongside the given first-time experience flow.
 */
package me.greenlight.launch

import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.learn.util.deeplink.LearnDeeplinkPath

internal class GuestLaunchReducer(
    private val learnPath: LearnDeeplinkPath,
    private val firstTimeExperienceFlow: FirstTimeExperienceFlow,
) : (LaunchViewState) -> LaunchViewState {
    override fun invoke(state: LaunchViewState): LaunchViewState =
        LaunchViewState.Guest(LearnDeepLinkDTO(learnPath), firstTimeExperienceFlow)
}
