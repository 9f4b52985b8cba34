/*
 * Turns a navigation Direction into a DebitUiEvent.Navigate sent through requestEvent, not
 * handleCardEvent.
 */
package me.greenlight.debit.ui.cardactivation

import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.debit.ui.DebitUiEvent

internal class NavigateHandler(
    private val viewModel: CardActivationViewModel
) : (Direction) -> Unit {
    override fun invoke(it: Direction) {
        viewModel.requestEvent(DebitUiEvent.Navigate(it))
    }
}
