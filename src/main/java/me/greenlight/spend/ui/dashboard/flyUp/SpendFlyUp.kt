/*
 * Shows a bottom sheet for one spend rule. onSetContentView binds the layout to the given
 * SpendRuleDataModel, and every action emits a SpendFlyUpClicks carrying that model on clicks,
 * then dismisses the sheet. settingsText assembles the settings summary from the model's category,
 * type and settings. Reacting to the actions is left to whoever observes clicks.
 */
package me.greenlight.spend.ui.dashboard.flyUp

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible

import java.math.BigDecimal

import me.greenlight.common.extensions.addLineBreak
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isTrue
import me.greenlight.spend.R
import me.greenlight.spend.databinding.SpendBottomsheetDialogControlBinding
import me.greenlight.spend.ui.dashboard.RemainingBalanceOptions
import me.greenlight.spend.ui.dashboard.SpendRuleDataModel

class SpendFlyUp(
    context: Context
) : DataFlyUp<SpendRuleDataModel>(context, R.layout.spend_bottomsheet_dialog_control) {

    override fun onSetContentView(view: View, dataModel: SpendRuleDataModel): Unit =
        with(SpendBottomsheetDialogControlBinding.bind(view)) {

            layoutKidTitleView.textViewKidTitle.text = dataModel.title

            layoutKidTitleView.fsTextViewAmount.apply {
                text = dataModel.balance.formatToUSCurrency()
                visible()
            }
            layoutKidTitleView.tvHistory.apply {
                visible()
                setOnClickListener {
                    clicks.onNext(SpendFlyUpClicks.History(dataModel = dataModel))
                    // Each handler emits first and dismisses second, so the event is out before
                    // the sheet closes.
                    dismiss()
                }
            }

            buttonMoveMoneyIn.setOnClickListener {
                clicks.onNext(SpendFlyUpClicks.MoveMoneyIn(dataModel = dataModel))
                dismiss()
            }

            buttonMoveMoneyOut.apply {
                // The > on BigDecimal uses compareTo, so a balance of 0.00 counts as zero and
                // disables the button, as does any negative balance; 0.01 enables it.
                enableWhen(dataModel.balance > BigDecimal.ZERO)
                setOnClickListener {
                    clicks.onNext(SpendFlyUpClicks.MoveMoneyOut(dataModel = dataModel))
                    dismiss()
                }
            }

            // The title and the options text both emit the same Setting event.
            textViewSettingsTitle.setOnClickListener {
                clicks.onNext(SpendFlyUpClicks.Setting(dataModel = dataModel))
                dismiss()
            }

            textViewSettingsOptions.apply {
                showText(settingsText(dataModel))

                setOnClickListener {
                    clicks.onNext(SpendFlyUpClicks.Setting(dataModel = dataModel))
                    dismiss()
                }
            }

        }

    /**
     * Builds up to three lines: a pump line only for a category of exactly "gas" or "payatpump",
     * an overage line for any type except "spend_anywhere", and a change-handling line always. For
     * example, category "gas", type "spend_anywhere" and WALLET give the pump line and then the
     * comes-back-to-me line.
     */
    private fun settingsText(dataModel: SpendRuleDataModel): String {
        val builder = StringBuilder()

        // payAtPumpOnly
        if (dataModel.category == "gas" || dataModel.category == "payatpump") {
            builder.append(
                context.getText(
                    if (dataModel.settings?.payAtPumpOnly.isTrue()) {
                        R.string.spend_pay_at_pump_only
                    } else {
                        R.string.spend_pay_at_pump_or_inside
                    }
                )
            )
            builder.addLineBreak()
        }

        // pullFromSpendAnywhere
        if (dataModel.type != "spend_anywhere") {
            builder.append(
                context.getText(
                    if (dataModel.settings?.pullFromSpendAnywhere.isTrue()) {
                        R.string.spend_pull_overages_from_spend_anywhere
                    } else {
                        R.string.spend_dont_pull_overages_from_spend_anywhere
                    }
                )
            )
            builder.addLineBreak()
        }

        // changeHandling
        builder.append(
            context.getString(
                when (dataModel.settings?.remainingBalanceOptions) {
                    RemainingBalanceOptions.SAVINGS -> R.string.spend_change_goes_to_savings
                    RemainingBalanceOptions.WALLET -> R.string.spend_change_comes_back_to_me
                    else -> R.string.spend_change_stays_here
                }
            )
        )

        return builder.toString()
    }
}
