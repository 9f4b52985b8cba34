/*
 * Ignores the incoming state and always returns the SplashLoading state.
 */
package me.greenlight.launch

// Show splash loading
internal object SplashLoadingReducer : (LaunchViewState) -> LaunchViewState {
    override fun invoke(state: LaunchViewState): LaunchViewState = LaunchViewState.SplashLoading
}
