/*
 * Ignores the incoming state and always returns the single SplashFailure state.
 */
package me.greenlight.launch

// Show splash failure UI
internal object SplashFailureReducer : (LaunchViewState) -> LaunchViewState {
    override fun invoke(state: LaunchViewState): LaunchViewState = LaunchViewState.SplashFailure
}
