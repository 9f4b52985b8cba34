/*
 * Turns any Splash, animated or not, into SplashLoading and returns every other state unchanged.
 */
package me.greenlight.launch

object LaunchViewModelShowLoadingStateAfterDelay: (LaunchViewState) -> LaunchViewState {
    override fun invoke(prevState: LaunchViewState): LaunchViewState {
        return when (prevState) {
            is LaunchViewState.Splash -> LaunchViewState.SplashLoading
            else -> prevState
        }
    }
}
