/*
 * A fly-up bottom sheet with a close button. It binds the layout it is given once the content view
 * is set.
 */
package me.greenlight.plan.cancel.cancel_confirmation

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp

import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFlyUpMarketValueBinding

internal class MarketValueFlyUp(context: Context) : BasicFlyUp(
    context = context,
    layout = R.layout.plan_fly_up_market_value,
) {

    /**
     * This is assigned only in onSetContentView, so reading it earlier throws an
     * uninitialized-property error.
     */
    lateinit var binding: PlanFlyUpMarketValueBinding

    override fun onSetContentView(view: View) {
        binding = PlanFlyUpMarketValueBinding.bind(view)
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }
}
