/*
 * Callback that passes a Long to the view model's clearEvent.
 */
package me.greenlight.debit.ui.cardactivation

internal class ClearEventHandler(
    private val viewModel: CardActivationViewModel
) : (Long) -> Unit {
    override fun invoke(l: Long) {
        viewModel.clearEvent(l)
    }
}
