/*
 * Bottom sheet on the mid-tier shipping layout whose single Okay button emits EMPTY on the
 * inherited clicks stream.
 */
package me.greenlight.debit.v1.customcard.cardselector.bottomsheet

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import com.drameza.ui.view.bottomsheet.flyup.base.EMPTY

import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.databinding.DebitFlyUpMidTierShippingBinding

class MidTierShippingFlyUp(context: Context) : BasicFlyUp(context, R.layout.debit_fly_up_mid_tier_shipping) {

    private var binding: DebitFlyUpMidTierShippingBinding? = null

    override fun onSetContentView(view: View) {
        // Turns off cancelling, so the sheet cannot be dismissed that way and Okay is the way to
        // respond.
        setCancelable(false)
        val binding = DebitFlyUpMidTierShippingBinding.bind(view)
        binding.buttonOkay.setOnClickListener { clicks.onNext(EMPTY) }
        this.binding = binding
    }
}
