/*
 * Shows the opening saving goal card, with yes and no buttons that each emit an UpdateViewState
 * action through the listener. No moves the flow to QUESTION_LIST and Yes moves it to
 * ADD_GOAL_NAME. The holder keeps no state of its own; its priority of 20 comes from the base
 * class.
 */
package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import android.view.View
import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalState
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardViewholderSavingsGoalBinding
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

/**
 * Default [BasePostTeenRegSavingGoalViewHolder] with yes/no buttons to start adding a saving goal
 */
class PostTeenRegSavingGoalDefaultViewHolder(
    listener: PostTeenRegDashboardListener,
) : BasePostTeenRegSavingGoalViewHolder(listener) {

    override val viewType: Int = R.layout.growth_teenpreviewdashboard_viewholder_savings_goal

    /**
     * Each bind sets fresh click listeners, which replace any from an earlier bind of the same
     * view, so rebinding never stacks handlers.
     */
    override fun bindView(view: View) {
        val binding = GrowthTeenpreviewdashboardViewholderSavingsGoalBinding.bind(view).apply {
            // Declining skips goal entry and moves to the question list state.
            buttonPostTeenRegSavingGoalNo.setOnClickListener {
                listener.emitAction(
                    PostTeenRegDashboardAction.SavingGoal.UpdateViewState(
                        newState = PostTeenRegSavingGoalState.QUESTION_LIST
                    )
                )
            }

            // Accepting starts goal entry at the name step.
            buttonPostTeenRegSavingGoalYes.setOnClickListener {
                listener.emitAction(
                    PostTeenRegDashboardAction.SavingGoal.UpdateViewState(
                        newState = PostTeenRegSavingGoalState.ADD_GOAL_NAME
                    )
                )
            }
        }
    }
}
