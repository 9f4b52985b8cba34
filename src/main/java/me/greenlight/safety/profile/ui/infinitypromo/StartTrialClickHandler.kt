/*
 * Wraps the view model as a zero-argument callback that dispatches OnStartTrialClicked each time
 * it is invoked.
 */
package me.greenlight.safety.profile.ui.infinitypromo

private class StartTrialClickHandler(
    private val viewModel: InfinityPromoViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.dispatch(InfinityPromoScreenUserAction.OnStartTrialClicked)
    }
}
