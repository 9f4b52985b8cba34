/*
 * Fills one savings-goal row from a summary: title, balance, target, a rounded percentage on the
 * ring and in text, and an optional funding line. Views are looked up once per holder, and onBind
 * runs on each reuse, writing the row's views from the new summary.
 */
package me.greenlight.app.refresh.save.savingsgoal

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator as ProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import kotlin.math.roundToInt
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.app.refresh.spend.RuleHelper
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.util.extensions.formatToUSCurrency

class SavingGoalsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val layout: ConstraintLayout = itemView.findViewById(R.id.saving_goal)
    private val goalTitle = layout.findViewById<TextView>(R.id.title)
    private val goalBalance = layout.findViewById<TextView>(R.id.balance)
    private val balanceSubtitle = layout.findViewById<TextView>(R.id.balance_subtitle)
    private val goalFunding = layout.findViewById<TextView>(R.id.subtitle)
    private val savingsGoalProgress: ProgressIndicator =
        layout.findViewById(R.id.savings_goal_progress)
    private val goalPercent = layout.findViewById<MaterialTextView>(R.id.goal_percentage)

    fun onBind(spendingRuleSummary: SpendingRuleSummary) {
        // A missing percentage counts as 0; otherwise it is rounded to the nearest whole number,
        // e.g. 42.6 gives 43, and that one value drives both the indicator and the text.
        val progress = spendingRuleSummary.targetBalancePctAchieved?.toDouble()?.roundToInt() ?: 0
        // Gives accessibility services the goal name followed by the word goal.
        layout.contentDescription = "${spendingRuleSummary.targetItem} goal"
        savingsGoalProgress.progress = progress

        goalTitle.text = spendingRuleSummary.targetItem
        // A null balance sets null text, which leaves the field empty.
        goalBalance.text = spendingRuleSummary.fullBalance?.formatToUSCurrency()
        goalPercent.text = "$progress%"
        balanceSubtitle.text = String.format(
            itemView.context.getString(R.string.savings_goal_target),
            spendingRuleSummary.targetBalance?.formatToUSCurrency()
        )
        // Only goals not seen recently show the funding line here. Otherwise it is hidden, so a
        // recycled holder does not keep its previous item's line.
        if (RuleHelper.hasNotSeenRecently(SettingsImpl(itemView.context), spendingRuleSummary)) {
            val newFundingMessage = spendingRuleSummary.newFundingMessage
            if (newFundingMessage != null) {
                // The text is set first, and visible() follows because an earlier bind may have
                // hidden this view.
                goalFunding.showText(newFundingMessage)
                goalFunding.visible()
            } else {
                goalFunding.gone()
            }
        } else {
            goalFunding.gone()
        }

        // Runs after the branch above and also catches an empty message: an empty string passes
        // the null check above and is made visible, then is hidden here.
        if (spendingRuleSummary.newFundingMessage.isNullOrEmpty()) {
            goalFunding.visibility = View.GONE
        }
    }
}
