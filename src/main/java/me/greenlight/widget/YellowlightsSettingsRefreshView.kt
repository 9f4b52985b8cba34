/*
 * Builds a spending-rule settings panel from XML and shows a rule's options either as switches or
 * as read-only text. Construction with attributes inflates the layout, reads the child flag and
 * caches the two switches and the option row. render then changes only visibility and labels from
 * a ViewSpendingRuleDataModel, finding children by id rather than through the cached fields.
 */
package me.greenlight.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible

import me.greenlight.R
import me.greenlight.app.refresh.spend.rules.view.ViewSpendingRuleDataModel

open class YellowlightsSettingsRefreshView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var childView: Boolean = false

    /**
     * Assigned only by loadStateFromAttrs after inflation; they stay null for a view created
     * without attributes.
     */
    var payAtPumpToggle: SwitchCompat? = null
    var pullOveragesToggle: SwitchCompat? = null
    var changeOptionLayout: LinearLayout? = null

    init {
        loadStateFromAttrs(attrs)
    }

    /**
     * With null attrs it returns before inflating, so the view has no children and the cached
     * fields stay null.
     */
    fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        inflate(context, R.layout.yellowlights_refresh_layout, this)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.YellowlightsSettingsRefreshView, 0, 0)
        try {

            // first styleable attribute: whether this is shown for a child
            if (ta.getBoolean(0, false)) {
                // For a child the option row stays visible but cannot be clicked or focused.
                findViewById<LinearLayout>(R.id.change_option_layout)?.let {
                    it.isClickable = false
                    it.isFocusable = false
                }
            }

            this.payAtPumpToggle = findViewById(R.id.pay_at_pump)
            this.pullOveragesToggle = findViewById(R.id.toggle_restriction)
            this.changeOptionLayout = findViewById(R.id.change_option_layout)

        } finally {
            // Recycling in finally frees the TypedArray even if a lookup above throws.
            ta.recycle()
        }

    }

    fun render(viewSpendingRuleDataModel: ViewSpendingRuleDataModel, readOnly: Boolean) {
        findViewById<LinearLayout>(R.id.toggle_restriction_layout).goneWhen(viewSpendingRuleDataModel.isSpendAnywhere())

        findViewById<LinearLayout>(R.id.change_option_layout).goneWhen(viewSpendingRuleDataModel.isAnyATM())

        // Read-only hides both switches and removes the option row entirely, then shows text
        // labels in their place.
        if (readOnly) {
            val pullOveragesToggle = findViewById<SwitchCompat>(R.id.toggle_restriction)
            pullOveragesToggle.visibility = View.GONE
            val payAtPumpToggle = findViewById<SwitchCompat>(R.id.pay_at_pump)
            payAtPumpToggle.visibility = View.GONE
            findViewById<LinearLayout>(R.id.change_option_layout).visibility = View.GONE

            if (!viewSpendingRuleDataModel.isSpendAnywhere()) {
                findViewById<TextView>(R.id.toggle_restriction_read_only).visibility = View.VISIBLE
                // Comparing with true treats a null isRestricted as false, so a null value shows
                // the pull-overages text.
                findViewById<TextView>(R.id.toggle_restriction_read_only).text = context.getText(if (viewSpendingRuleDataModel.isRestricted == true) R.string.dont_pull_overages_from_spend_anywhere else R.string.pull_overages_from_spend_anywhere)
                findViewById<View>(R.id.toggle_restriction_divider_bottom).visible()
            }

            // A pay-at-pump-only rule shows pay_at_pump_only; any other rule with the option shows
            // pay_at_pump_or_inside.
            if (viewSpendingRuleDataModel.hasPayAtPumpOption()) {
                findViewById<TextView>(R.id.pay_at_pump_read_only).visibility = View.VISIBLE
                findViewById<TextView>(R.id.pay_at_pump_read_only).text = context.getText(if (viewSpendingRuleDataModel.isPayAtPumpOnly()) R.string.pay_at_pump_only else R.string.pay_at_pump_or_inside)
                findViewById<View>(R.id.pay_at_pump_divider_bottom).visibility = View.VISIBLE
            }
        }
    }
}
