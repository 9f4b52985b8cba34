/*
 * Shows a bottom-sheet fly-up from the bank-deposits layout with two buttons. OK only dismisses
 * the sheet. The explanation button first publishes ClickWhatDoesThisMean on the inherited clicks
 * stream and then dismisses, so subscribers get the event before the sheet closes.
 */
package me.greenlight.settings.parent.funding.sources.verify

import android.content.Context
import android.view.View
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFlyUpBankDepositsBinding

class BankDepositsFlyUp(context: Context)
    : BasicFlyUp(context, R.layout.settings_fly_up_bank_deposits) {

    /**
     * Assigned in onSetContentView; reading it before that throws.
     */
    private lateinit var binding: SettingsFlyUpBankDepositsBinding

    override fun onSetContentView(view: View) {
        binding = SettingsFlyUpBankDepositsBinding.bind(view)
        setContentView(binding.root)

        binding.buttonOk.setOnClickListener {
            dismiss()
        }
        binding.buttonWhatDoesThisMean.setOnClickListener {
            clicks.onNext(BankDepositsFlyUpClicks.ClickWhatDoesThisMean)
            dismiss()
        }
    }
}
