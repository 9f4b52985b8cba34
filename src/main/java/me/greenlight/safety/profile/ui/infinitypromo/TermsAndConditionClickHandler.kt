/*
 * Wraps the view model as a one-argument callback that dispatches OnTermsAndConditionClicked with
 * the clicked URL.
 */
package me.greenlight.safety.profile.ui.infinitypromo

private class TermsAndConditionClickHandler(
    private val viewModel: InfinityPromoViewModel
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        viewModel.dispatch(InfinityPromoScreenUserAction.OnTermsAndConditionClicked(url))
    }
}
