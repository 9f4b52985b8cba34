/*
 * Dispatches a dial-pad dismissal to the fragment's presenter, carrying the fragment's helper and
 * the amount typed in the input view with its commas stripped.
 */
package me.greenlight.app.refresh.movemoney.ui

import android.view.View
import android.widget.TextView
import me.greenlight.R
import me.greenlight.app.refresh.movemoney.MoveMoneyAction
import me.greenlight.util.extensions.removeCommas

class DismissDialPadAction(
    private val rootView: View,
    private val fragment: MoveMoneyFragment
) : () -> Unit {
    override fun invoke() {
        fragment.moveMoneyPresenter.dispatch(
            MoveMoneyAction.DismissDialPad(
                rootView.findViewById<TextView>(R.id.input_view).text.toString().removeCommas(),
                fragment.helper
            )
        )
    }
}
