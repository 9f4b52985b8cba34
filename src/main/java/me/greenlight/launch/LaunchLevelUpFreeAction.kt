/*
 * Deferred callback that forwards its captured first-time experience flow and optional deep link
 * to the view model's free launch.
 */
package me.greenlight.launch

import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow

internal class LaunchLevelUpFreeAction(
    private val viewModel: LaunchViewModel,
    private val flow: FirstTimeExperienceFlow,
    private val destinationDeepLink: String?,
) : () -> Unit {
    override fun invoke() {
        viewModel.launchLevelUpFree(flow, destinationDeepLink)
    }
}
