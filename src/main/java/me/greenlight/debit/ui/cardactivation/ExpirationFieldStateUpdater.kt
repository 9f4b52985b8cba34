/*
 * Callback that wraps each expiration text change in an ExpirationFieldStateUpdated event sent to
 * the view model.
 */
package me.greenlight.debit.ui.cardactivation

internal class ExpirationFieldStateUpdater(
    private val viewModel: CardActivationViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.handleCardEvent(
            CardActivationViewModel.Event.ExpirationFieldStateUpdated(it)
        )
    }
}
