/*
 * Handles back presses that no earlier handler consumed, turning them into a basic back-press
 * action only when the input view sits at its resting position.
 */
package me.greenlight.app.refresh.movemoney.ui

import android.view.View
import android.widget.TextView
import me.greenlight.R
import me.greenlight.app.refresh.movemoney.MoveMoneyAction

class InputBackPressHandler(
    private val rootView: View,
    private val fragment: MoveMoneyFragment
) : (Boolean) -> Boolean {

    override fun invoke(eventHandled: Boolean): Boolean {
        // An event that was already handled is left alone and the handler returns false.
        if (!eventHandled) {
            val input = rootView.findViewById(R.id.input_view) as TextView

            // A non-zero translationX means the input is shifted, so the press falls through and
            // false is returned.
            if (input.translationX == 0f) {
                fragment.moveMoneyPresenter.dispatch(MoveMoneyAction.PressBack.BasicBackPress)
                return true
            }
        }
        return false
    }
}
