package me.greenlight.fundingsources.ui.add.funds

import me.greenlight.ui.component.Key

/**
 * Passes each keypad key press straight to the view model's key handling.
 */
private class OnKeyClick(
    private val viewModel: AddFundsViewModel,
) : (Key) -> Unit {
    override fun invoke(key: Key) {
        viewModel.handleKeyClicks(keyClick = key)
    }
}
