/*
 * Ignores the incoming state, returning a Splash state carrying isFromLauncher.
 */
package me.greenlight.launch

internal class SplashReducer(
    private val isFromLauncher: Boolean,
) : (LaunchViewState) -> LaunchViewState {
    override fun invoke(state: LaunchViewState): LaunchViewState = LaunchViewState.Splash(isFromLauncher)
}
