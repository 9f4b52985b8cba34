/*
 * Summarises a pending goal from a nullable name and cost pair and offers two ways to finish. Save
 * emits AddSavingGoal(false) and share emits AddSavingGoal(true), and each then disables only the
 * button that was clicked.
 */
package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import android.view.View

import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled

import java.math.BigDecimal

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardViewholderSavingsGoalShareBinding
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

internal class PostTeenRegSavingGoalShareViewHolder(
    listener: PostTeenRegDashboardListener,
    private val data: Pair<String?, BigDecimal?>?
) : BasePostTeenRegSavingGoalViewHolder(listener) {

    override val viewType: Int = R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_share

    override fun bindView(view: View) {

        with(GrowthTeenpreviewdashboardViewholderSavingsGoalShareBinding.bind(view)) {
            // A null pair or null cost gives null here, which populate receives as "".
            val goalCost = data?.second?.formatToUSCurrency()

            savingsGoalViewSummary.populate(data?.first.orEmpty(), goalCost.orEmpty())

            buttonPostTeenRegSavingGoalSave.apply {
                // Enabled on every bind, because a click leaves the button disabled.
                showEnabled()
                setOnClickListener {
                    listener.emitAction(PostTeenRegDashboardAction.SavingGoal.AddSavingGoal(false))
                    // Only the clicked button is disabled; the other stays enabled.
                    it.showDisabled()
                }
            }

            buttonPostTeenRegSavingGoalShare.apply {
                showEnabled()
                setOnClickListener {
                    listener.emitAction(PostTeenRegDashboardAction.SavingGoal.AddSavingGoal(true))
                    it.showDisabled()
                }
            }
        }
    }
}
