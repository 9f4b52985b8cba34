/*
 * Wraps the view model as a no-argument callback that sends the ActivateANewCard event.
 */
package me.greenlight.debit.ui.cardactivation

internal class ActivateANewCardHandler(
    private val viewModel: CardActivationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.handleCardEvent(CardActivationViewModel.Event.ActivateANewCard)
    }
}
