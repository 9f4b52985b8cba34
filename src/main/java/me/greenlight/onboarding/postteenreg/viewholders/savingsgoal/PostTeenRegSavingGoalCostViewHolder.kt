package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.drameza.ui.view.input.CurrencyTextWatcher
import com.drameza.ui.view.showDisableWhen
import me.greenlight.common.math.BigHelper
import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardViewholderSavingsGoalCostBinding
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener
import java.math.BigDecimal

/**
 * A [BasePostTeenRegSavingGoalViewHolder] to capture basic saving goal cost
 */
class PostTeenRegSavingGoalCostViewHolder(
    listener: PostTeenRegDashboardListener,
    private val prefillSavingGoalCost: BigDecimal?,
) : BasePostTeenRegSavingGoalViewHolder(listener) {

    /**
     * MAX_SAVING_GOAL_COST is the upper bound handed to CurrencyTextWatcher for the amount field.
     */
    companion object {
        /**
         * Maximum saving goal cost amount
         */
        private const val MAX_SAVING_GOAL_COST = 99999.0

        /**
         * Default text prepended on saving cost amount entry
         */
        private const val DEFAULT_COST_TEXT = "$"

        /**
         * Matches all characters other than digits and the decimal point
         */
        private const val DECIMAL_NUMBER_REGEX = "[^\\d.]"

        /**
         * Keys that are permitted to be entered into the saving cost amount edit field
         */
        private const val DIGIT_KEY_VALID_INPUT = "0123456789.$"
    }

    override val viewType: Int = R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_cost

    override fun bindView(view: View) {
        val binding = GrowthTeenpreviewdashboardViewholderSavingsGoalCostBinding.bind(view)

        val editTextSavingGoalCost = binding.textInputEditTextSavingsGoalCost
        val buttonNext = binding.buttonPostTeenRegSavingGoalNext

        // If user inputs value > 0 the CTA button is enabled
        val textWatcher = object : CurrencyTextWatcher(
            maxValue = MAX_SAVING_GOAL_COST,
            prependSymbol = false,
        ) {
            // Parses after the base watcher has handled the text. The comparison uses compareTo,
            // so "$0.00" counts as zero and keeps the button disabled.
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                editable?.toString()?.let { number ->
                    buttonNext.showDisableWhen(number.bigDecimalStripChars() <= BigDecimal.ZERO)
                }
            }
        }

        // Default text value would be $xx.xx
        val prefillText = prefillSavingGoalCost?.toString() ?: ""
        // The "$" prefix is always present, e.g. a prefill of 25.50 shows "$25.50" and no prefill
        // shows "$".
        // Detach the watcher left by an earlier bind of this view before its text is replaced.
        (editTextSavingGoalCost.getTag(viewType) as? TextWatcher)?.let(editTextSavingGoalCost::removeTextChangedListener)
        editTextSavingGoalCost.setText("$DEFAULT_COST_TEXT$prefillText")
        editTextSavingGoalCost.inputType = InputType.TYPE_CLASS_TEXT
        // Set after inputType, since assigning inputType replaces the key listener. Only digits,
        // '.' and '$' can be typed.
        editTextSavingGoalCost.keyListener = DigitsKeyListener.getInstance(DIGIT_KEY_VALID_INPUT)
        // Added after the prefill text is set, so the watcher does not run for it. The initial
        // button state comes from the prefill check below instead.
        editTextSavingGoalCost.addTextChangedListener(textWatcher)
        editTextSavingGoalCost.setTag(viewType, textWatcher)
        editTextSavingGoalCost.invalidate()

        // Without a prefill the field holds only "$", so the button starts disabled.
        buttonNext.showDisableWhen(prefillSavingGoalCost == null)
        buttonNext.setOnClickListener {
            it.hideKeyboard()
            val amount = editTextSavingGoalCost.text.toString().bigDecimalStripChars()
            // Detached once the amount has been read, so later text changes no longer toggle the
            // button after the amount is emitted.
            editTextSavingGoalCost.removeTextChangedListener(textWatcher)
            listener.emitAction(PostTeenRegDashboardAction.SavingGoal.AddNewSavingGoalCost(amount))
        }
    }

    /**
     * Strips all characters except for digits and the decimal point
     */
    private fun String.bigDecimalStripChars(): BigDecimal {
        // Empty or unparseable text counts as zero. For example "$12.50" is stripped to "12.50"
        // and parsed as 12.50.
        if (this.isEmpty()) return BigDecimal.ZERO
        return BigHelper.parse(DECIMAL_NUMBER_REGEX.toRegex().replace(this, "")) ?: BigDecimal.ZERO
    }

    private fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
