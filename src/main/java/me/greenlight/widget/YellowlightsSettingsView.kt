/*
 * Builds a spending-rule settings panel from XML and shows a rule's options either as switches or
 * as read-only text. Construction with attributes inflates the layout, reads the child flag and
 * caches the two switches and the option row. render then adjusts visibility, labels and enabled
 * state from a ViewSpendingRuleDataModel, finding children by id rather than through the cached
 * fields. Unlike the refresh panel, it keeps the option row in read-only mode.
 */
package me.greenlight.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.drameza.ui.view.goneWhen

import me.greenlight.R
import me.greenlight.app.refresh.spend.rules.view.ViewSpendingRuleDataModel

open class YellowlightsSettingsView @JvmOverloads constructor(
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

        inflate(context, R.layout.yellowlights_layout, this)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.YellowlightsSettingsView, 0, 0)
        try {

            // first styleable attribute: whether this is shown for a child
            if (ta.getBoolean(0, false)) {
                // For a child the option row's action icon is hidden and the row cannot be clicked
                // or focused.
                findViewById<ImageView>(R.id.change_option_action).visibility = View.GONE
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
        // For a spend-anywhere rule the info icon and the restriction switch itself are hidden.
        findViewById<ImageView>(R.id.info_icon).goneWhen(viewSpendingRuleDataModel.isSpendAnywhere())

        findViewById<SwitchCompat>(R.id.toggle_restriction).goneWhen(viewSpendingRuleDataModel.isSpendAnywhere())
        findViewById<LinearLayout>(R.id.change_option_layout).goneWhen(viewSpendingRuleDataModel.isAnyATM())

        if (readOnly) {
            val pullOveragesToggle = findViewById<SwitchCompat>(R.id.toggle_restriction)
            pullOveragesToggle.visibility = View.GONE
            val payAtPumpToggle = findViewById<SwitchCompat>(R.id.pay_at_pump)
            payAtPumpToggle.visibility = View.GONE
            findViewById<ImageView>(R.id.change_option_action).visibility = View.GONE
            // Read-only keeps the option row on screen but disabled, with its action icon hidden,
            // instead of removing it.
            findViewById<LinearLayout>(R.id.change_option_layout).isEnabled = false

            if (!viewSpendingRuleDataModel.isSpendAnywhere()) {
                findViewById<TextView>(R.id.toggle_restriction_read_only).visibility = View.VISIBLE
                // Comparing with true treats a null isRestricted as false, so a null value shows
                // the pull-overages text.
                findViewById<TextView>(R.id.toggle_restriction_read_only).text = context.getText(if (viewSpendingRuleDataModel.isRestricted == true) R.string.dont_pull_overages_from_spend_anywhere else R.string.pull_overages_from_spend_anywhere)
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
