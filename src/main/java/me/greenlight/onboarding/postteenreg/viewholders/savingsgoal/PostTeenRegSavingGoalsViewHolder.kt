/*
 * Shows the teen's saving goals as a list of rows and offers an add-goal button while the list is
 * short. bindView rebuilds the rows from the list given to the constructor. It shows or hides the
 * add button from the goal count. Tapping the button sends an action through the listener that
 * moves the saving-goal flow to the ADD_GOAL_NAME state.
 */
package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import android.view.View

import com.drameza.ui.view.visibleWhen

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalState
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardViewholderSavingsGoalListBinding
import me.greenlight.growth.teenpreviewdashboard.ui.SavingsGoalView
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

class PostTeenRegSavingGoalsViewHolder(
    listener: PostTeenRegDashboardListener,
    private val savingGoals: List<SpendingRuleSummary>?
) : BasePostTeenRegSavingGoalViewHolder(listener) {

    override val viewType: Int
        get() = R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_list

    companion object {
        private const val MAX_GOALS = 3
    }

    override fun bindView(view: View) {
        with(GrowthTeenpreviewdashboardViewholderSavingsGoalListBinding.bind(view)) {
            with(linearLayoutPostTeenRegSavingGoalList) {
                // Clears rows left by any earlier bind of the same view, so binding again does not
                // add duplicate rows.
                removeAllViews()

                // A null list adds no rows. Every goal in the list is drawn, even past three,
                // because MAX_GOALS only controls the button.
                savingGoals?.forEach { savingGoal ->
                    addView(SavingsGoalView(context).apply {
                        // A goal with no item or no balance shows an empty string in that spot
                        // instead of failing.
                        populate(
                            label = savingGoal.targetItem.orEmpty(),
                            cost = savingGoal.targetBalance?.formatToUSCurrency().orEmpty()
                        )
                    })
                }

                invalidate()
            }

            // A null list counts as zero goals. Null or two goals shows the button, and three or
            // more hides it.
            buttonPostTeenRegSavingGoalAddGoal.visibleWhen((savingGoals?.size ?: 0) < MAX_GOALS)

            // Each bind sets a new click listener, which replaces the one set before.
            buttonPostTeenRegSavingGoalAddGoal.setOnClickListener {
                listener.emitAction(
                    PostTeenRegDashboardAction.SavingGoal.UpdateViewState(
                        PostTeenRegSavingGoalState.ADD_GOAL_NAME
                    )
                )
            }
        }
    }
}
