/*
 * A compound view that shows a spending rule's restriction and pay-at-pump settings. On
 * construction it inflates its layout into itself and reads the refreshChildView XML attribute;
 * when that attribute is true, the change-option row can't be clicked or focused. render() hides
 * rows by rule type and, in read-only mode, replaces the interactive controls with text labels.
 */
package me.greenlight.spend.v1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible

import me.greenlight.spend.v1.databinding.SpendYellowlightsLayoutBinding
import me.greenlight.spend.v1.rules.view.ViewSpendingRuleDataModel

internal open class YellowlightsSettingsRefreshView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as root attaches the layout and returns this, which bind then searches;
     * it must be declared before init, because initializers run in order and init uses it.
     */
    private val _binding: SpendYellowlightsLayoutBinding =
        SpendYellowlightsLayoutBinding.bind(inflate(context, R.layout.spend_yellowlights_layout, this))

    init {
        loadStateFromAttrs(attrs)
    }

    private fun loadStateFromAttrs(attrs: AttributeSet?) {
        // With programmatic construction attrs is null, so nothing is read and the row stays
        // clickable.
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.YellowlightsSettingsRefreshView, 0, 0)
        try {
            if (typedArray.getBoolean(R.styleable.YellowlightsSettingsRefreshView_refreshChildView, false)) {
                with(_binding.changeOptionLayout) {
                    isClickable = false
                    isFocusable = false
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            typedArray.recycle()
        }
    }

    fun render(viewSpendingRuleDataModel: ViewSpendingRuleDataModel, readOnly: Boolean) {
        _binding.toggleRestrictionLayout.goneWhen(viewSpendingRuleDataModel.isSpendAnywhere())
        _binding.changeOptionLayout.goneWhen(viewSpendingRuleDataModel.isAnyATM())

        if (readOnly) {
            _binding.toggleRestriction.visibility = View.GONE
            _binding.payAtPump.visibility = View.GONE
            // In read-only mode all three interactive controls are hidden whatever the rule type.
            _binding.changeOptionLayout.visibility = View.GONE

            // A spend-anywhere rule gets no restriction label, in line with its hidden restriction
            // row above.
            if (!viewSpendingRuleDataModel.isSpendAnywhere()) {
                _binding.toggleRestrictionReadOnly.visibility = View.VISIBLE
                // isRestricted is nullable; comparing with true treats null as unrestricted, so
                // the pull-overages text is shown.
                val restrictedString = if (viewSpendingRuleDataModel.isRestricted == true)
                    context.getText(R.string.spend_dont_pull_overages_from_spend_anywhere)
                else
                    context.getText(R.string.spend_pull_overages_from_spend_anywhere)
                _binding.toggleRestrictionReadOnly.text = restrictedString
                _binding.toggleRestrictionDividerBottom.visible()
            }

            // The pay-at-pump label and its divider are set only when the rule has that option;
            // otherwise they keep their layout state.
            if (viewSpendingRuleDataModel.hasPayAtPumpOption()) {
                _binding.payAtPumpReadOnly.visibility = View.VISIBLE
                val payAtPumpString = if (viewSpendingRuleDataModel.isPayAtPumpOnly())
                    context.getText(R.string.spend_pay_at_pump_only)
                else
                    context.getText(R.string.spend_pay_at_pump_or_inside)
                _binding.payAtPumpReadOnly.text = payAtPumpString
                _binding.payAtPumpDividerBottom.visibility = View.VISIBLE
            }
        }
    }
}
