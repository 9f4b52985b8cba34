/*
 * Callback that wraps each CVV text change in a CvvFieldStateUpdated event for the view model.
 */
package me.greenlight.debit.ui.cardactivation

internal class CvvFieldStateUpdater(
    private val viewModel: CardActivationViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.handleCardEvent(
            CardActivationViewModel.Event.CvvFieldStateUpdated(it)
        )
    }
}
