package me.greenlight.launch

// Falls back to the splash unless a splash state is already showing
internal class EnsureSplashReducer(
    private val viewModel: LaunchViewModel,
) : (LaunchViewState) -> LaunchViewState {
    /**
     * If the state is already Splash or SplashLoading, it is returned as is and nothing is
     * emitted.
     */
    override fun invoke(state: LaunchViewState): LaunchViewState {
        if (state !is LaunchViewState.Splash && state !is LaunchViewState.SplashLoading) {
            // Emits false on splashCompletionSubject before falling back to Splash(false).
            viewModel.splashCompletionSubject.onNext(false)
            return LaunchViewState.Splash(false)
        }
        return state
    }
}
