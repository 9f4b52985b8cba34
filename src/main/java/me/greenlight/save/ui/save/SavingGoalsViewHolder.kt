/*
 * Fills one saving-goal row from a SpendingRuleSummary with its title, its balance and target
 * formatted as US currency, a circular progress value with a matching percentage label, and an
 * optional funding message. The child views are looked up once when the holder is built, then
 * rewritten on every bind. Whether the funding message appears depends on RuleHelper, checked
 * against the settings passed in at construction.
 */
package me.greenlight.save.ui.save

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.save.R
import me.greenlight.save.helper.RuleHelper

/**
 * Keeps settings so each bind can pass them to RuleHelper.hasNotSeenRecently.
 */
class SavingGoalsViewHolder(itemView: View, private val settings: Settings): RecyclerView.ViewHolder(itemView) {

    private val layout: ConstraintLayout = itemView.findViewById(R.id.constraintLayout_savingGoal)
    private val goalTitle: TextView = layout.findViewById(R.id.textView_title)
    private val goalBalance: TextView = layout.findViewById(R.id.textView_balance)
    private val balanceSubtitle: TextView = layout.findViewById(R.id.textView_balanceSubtitle)
    private val goalFunding: TextView = layout.findViewById(R.id.textView_subtitle)
    private val savingsGoalProgress: CircularProgressIndicator = layout.findViewById(R.id.circularProgressIndicator_savingsGoalProgress)
    private val goalPercent: MaterialTextView = layout.findViewById(R.id.textView_goalPercentage)

    fun onBind(spendingRuleSummary: SpendingRuleSummary) {
        val goalPercentage = if (spendingRuleSummary.targetBalancePctAchieved != null) {
            spendingRuleSummary.targetBalancePctAchieved!!.toDouble().toInt()
        } else {
            0
        }
        layout.contentDescription = "${spendingRuleSummary.targetItem} goal"
        // The same whole number drives both the indicator and the percentage label, so the two
        // always agree.
        savingsGoalProgress.progress = goalPercentage
        goalTitle.text = spendingRuleSummary.targetItem
        goalBalance.text = spendingRuleSummary.fullBalance?.formatToUSCurrency()
        goalPercent.text = "${goalPercentage}%"
        // The string resource serves as the format pattern, with the formatted target balance as
        // its only argument.
        balanceSubtitle.text = String.format(itemView.context.getString(R.string.save_save_savings_goal_target), spendingRuleSummary.targetBalance?.formatToUSCurrency())

        // The message is made visible only when RuleHelper.hasNotSeenRecently returns true.
        // Otherwise it is hidden, so a recycled holder does not keep an earlier bind's line.
        if (RuleHelper.hasNotSeenRecently(settings, spendingRuleSummary)) {
            if (spendingRuleSummary.newFundingMessage != null) {
                goalFunding.showText(spendingRuleSummary.newFundingMessage!!)
                goalFunding.visible()
            } else goalFunding.gone()
        } else goalFunding.gone()

        // This runs after the branch above and also hides the line when the message is an empty
        // string, which the non-null check still lets through as visible.
        if ((spendingRuleSummary.newFundingMessage).isNullOrEmpty()) goalFunding.visibility = View.GONE
    }
}
