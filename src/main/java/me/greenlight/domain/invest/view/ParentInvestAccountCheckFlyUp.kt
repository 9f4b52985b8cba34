/*
 * Shows the invest account check fly-up. Once its layout is set, the view binding is created and
 * two buttons are wired: continue emits a click event and then closes, while cancel just closes.
 */
package me.greenlight.domain.invest.view

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.R
import me.greenlight.databinding.FlyUpInvestAccountCheckBinding

class ParentInvestAccountCheckFlyUp(context: Context) :
    BasicFlyUp(context, R.layout.fly_up_invest_account_check) {

    private lateinit var binding: FlyUpInvestAccountCheckBinding

    override fun onSetContentView(view: View) {
        // The binding must exist before setUpClickListeners runs, because reading the lateinit
        // property unset throws.
        binding = FlyUpInvestAccountCheckBinding.bind(view)
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        binding.run {
            buttonContinue.setOnClickListener {
                // The event is emitted before dismiss. The cancel button below closes without
                // emitting anything.
                clicks.onNext(
                    InvestAccountCheckFlyUpClicks.ClickContinue
                )
                dismiss()
            }
            cancelInvestAccount.setOnClickListener {
                dismiss()
            }
        }
    }
}
