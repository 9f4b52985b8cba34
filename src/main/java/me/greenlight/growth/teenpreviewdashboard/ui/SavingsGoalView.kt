/*
 * Compound view that inflates the saving-goal layout into itself when built and shows a label and
 * a cost string in two text views.
 */
package me.greenlight.growth.teenpreviewdashboard.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import me.greenlight.growth.teenpreviewdashboard.R

class SavingsGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as root attaches the layout's views directly under this ConstraintLayout.
        inflate(context, R.layout.growth_teenpreviewdashboard_view_saving_goal, this)
    }

    fun populate(label: String, cost: String) {
        // Both text views are looked up on every populate call, not cached.
        findViewById<AppCompatTextView>(R.id.textView_postTeenReg_savingLabel).text = label
        findViewById<AppCompatTextView>(R.id.textView_postTeenReg_savingCost).text = cost
        invalidate()
    }
}
