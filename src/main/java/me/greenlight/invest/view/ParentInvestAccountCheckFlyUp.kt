/*
 * Fly-up built on the invest account check layout: once the base class hands over the inflated
 * view, onSetContentView binds it and wires the buttons, so binding is usable only after that
 * call.
 */
package me.greenlight.invest.view

import android.content.Context
import android.view.View
import com.drameza.ui.invest.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestFlyUpInvestAccountCheckBinding

class ParentInvestAccountCheckFlyUp(
    context: Context
) : BasicFlyUp(
    context = context,
    layout = R.layout.invest_fly_up_invest_account_check
) {
    private lateinit var binding: InvestFlyUpInvestAccountCheckBinding

    override fun onSetContentView(view: View) {
        binding = InvestFlyUpInvestAccountCheckBinding.bind(view)
        setUpClickListeners()
    }

    private fun setUpClickListeners() = binding.run {
        buttonContinue.setOnClickListener {
            // The click is published before dismissing, so subscribers still get ClickContinue as
            // the sheet closes.
            clicks.onNext(InvestAccountCheckFlyUpClicks.ClickContinue)
            dismiss()
        }

        cancelInvestAccount.setOnClickListener {
            // Cancel only dismisses and emits no click.
            dismiss()
        }
    }
}
