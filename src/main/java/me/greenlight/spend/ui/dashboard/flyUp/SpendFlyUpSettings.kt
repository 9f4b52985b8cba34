/*
 * Builds a bottom-sheet settings panel for one spend rule. onSetContentView binds the layout and
 * shows, hides or enables each option from the rule's category, type and balance and from
 * isParent. It then preselects a remaining-balance radio button and wires the listeners. Each
 * listener publishes a SpendFlyUpSettingsClicks event carrying the stored dataModel through
 * clicks, then dismisses the sheet, so any single choice closes it.
 */
package me.greenlight.spend.ui.dashboard.flyUp

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.annotation.LayoutRes
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import java.math.BigDecimal
import me.greenlight.spend.R
import me.greenlight.spend.databinding.SpendBottomsheetDialogControlSettingsBinding
import me.greenlight.spend.ui.dashboard.RemainingBalanceOptions
import me.greenlight.spend.ui.dashboard.SpendRuleDataModel

class SpendFlyUpSettings(
    context: Context,
    private val isParent: Boolean = false,
    private val resources: Resources,
    @LayoutRes layoutId: Int = R.layout.spend_bottomsheet_dialog_control_settings
) : DataFlyUp<SpendRuleDataModel>(context, layoutId) {

    /**
     * Assigned on each onSetContentView call and read later by the listeners when they fire;
     * reading it before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var dataModel: SpendRuleDataModel

    override fun onSetContentView(view: View, dataModel: SpendRuleDataModel) {
        val binding = SpendBottomsheetDialogControlSettingsBinding.bind(view)
        this.dataModel = dataModel

        val settings =dataModel.settings
        binding.textViewSettingsTitle.text = resources.getString(R.string.spend_settings_flyUp_title, settings?.title)


        binding.layoutSpendSettings.apply {

            // Pay at pump only
            layoutPayAtPump.visibleWhen(dataModel.category == "gas")
            // The read-only label depends only on isParent, not on the category, and the same
            // check is repeated for the spend-anywhere row below.
            textViewPayAtPumpReadOnly.visibleWhen(!isParent)

            // Pull from spend anywhere
            layoutPullFromSpendAnywhere.goneWhen(dataModel.type == "spend_anywhere")
            textViewPullFromSpendAnywhereReadOnly.visibleWhen(!isParent)

            // Remaining balance
            layoutRemainingBalanceOption.goneWhen(dataModel.category == "atm")

            // Delete
            textViewDeleteStore.enableWhen(dataModel.balance.compareTo(BigDecimal.ZERO) == 0)
            // Deletion is enabled only when balance compares equal to zero; compareTo ignores
            // scale, so 0.00 counts as zero where equals would not. For a store with balance 5.00,
            // the delete button shows but is disabled, and the balance note on the next line
            // appears.
            textViewDeleteStore.visibleWhen(dataModel.type == "store")
            textViewDeleteStoreBalanceDesc.visibleWhen(dataModel.type == "store" && dataModel.balance.compareTo(BigDecimal.ZERO) != 0)

            // A null settings, or any option other than WALLET or SAVINGS, selects the stays-here
            // button. The check is set before the listeners below are attached, so preselecting
            // sends no event and does not dismiss the sheet.
            when(settings?.remainingBalanceOptions){
                RemainingBalanceOptions.WALLET -> radioButtonMoveToWallet.isChecked = true
                RemainingBalanceOptions.SAVINGS -> radioButtonMoveToSavings.isChecked = true
                else -> radioButtonStaysHere.isChecked = true
            }

            // Handlers read the dataModel field rather than the method parameter, so they use
            // whichever rule was bound last.
            textViewDeleteStore.setOnClickListener {
                clicks.onNext(SpendFlyUpSettingsClicks.Delete(this@SpendFlyUpSettings.dataModel))
                dismiss()
            }
            // isChecked is read inside the click handler, so the event carries the switch state
            // after the user's toggle.
            switchPayAtPump.setOnClickListener{
                clicks.onNext(SpendFlyUpSettingsClicks.PayAtPumpOnly(this@SpendFlyUpSettings.dataModel,switchPayAtPump.isChecked))
                dismiss()
            }
            switchPullFromSpendAnywhere.setOnClickListener {
                clicks.onNext(SpendFlyUpSettingsClicks.PullFromSpendAnywhere(this@SpendFlyUpSettings.dataModel,switchPullFromSpendAnywhere.isChecked))
                dismiss()
            }
            // A listener also fires with checked false when its button is unchecked; the guard
            // sends an event only for the option being selected.
            radioButtonStaysHere.setOnCheckedChangeListener { _, checked ->
                if(checked){
                    clicks.onNext(SpendFlyUpSettingsClicks.RemainingBalanceStays(this@SpendFlyUpSettings.dataModel))
                    dismiss()
                }
            }
            radioButtonMoveToWallet.setOnCheckedChangeListener { _, checked ->
                if(checked){
                    clicks.onNext(SpendFlyUpSettingsClicks.RemainingBalanceWallet(this@SpendFlyUpSettings.dataModel))
                    dismiss()
                }
            }
            radioButtonMoveToSavings.setOnCheckedChangeListener { _, checked ->
                if(checked){
                    clicks.onNext(SpendFlyUpSettingsClicks.RemainingBalanceSavings(this@SpendFlyUpSettings.dataModel))
                    dismiss()
                }
            }            
        }
    }
}
