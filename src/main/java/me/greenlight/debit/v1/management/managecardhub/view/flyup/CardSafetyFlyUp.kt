/*
 * A bottom-sheet fly-up that inflates the card safety layout by default and closes itself when its
 * got-it button is tapped.
 */
package me.greenlight.debit.v1.management.managecardhub.view.flyup

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes

import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp

import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.databinding.DebitFlyUpCardSafetyLayoutBinding

class CardSafetyFlyUp(
    context: Context,
    @LayoutRes layoutId: Int = R.layout.debit_fly_up_card_safety_layout
) : BasicFlyUp(context, layoutId) {

    override fun onSetContentView(view: View) {
        DebitFlyUpCardSafetyLayoutBinding.bind(view).apply {
            // Tapping the button only dismisses the sheet and sends nothing to callers.
            buttonGotIt.setOnClickListener {
                dismiss()
            }
        }
    }
}
