/*
 * Offers four answer buttons for the saving goal question step, keeping no state of its own.
 * Options 1 to 3 each emit DisplayDirectShareMessage built from a pair of string resources, a
 * message and its URL counterpart. Option 4 instead emits UpdateViewState with ADD_GOAL_NAME, the
 * state the factory maps to the label view holder. Each click sends exactly one action to the
 * listener.
 */
package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import android.view.View

import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalState
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardViewholderSavingsGoalQuestionsBinding
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

internal class PostTeenRegSavingGoalQuestionListViewHolder(
    listener: PostTeenRegDashboardListener
) : BasePostTeenRegSavingGoalViewHolder(listener) {

    override val viewType: Int = R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_questions

    override fun bindView(view: View) {
        with(GrowthTeenpreviewdashboardViewholderSavingsGoalQuestionsBinding.bind(view)) {
            // Strings are resolved at click time from the clicked button's context, not when the
            // view is bound.
            buttonPostTeenRegSavingQuestionOption1.setOnClickListener {
                listener.emitAction(
                    PostTeenRegDashboardAction.SavingGoal.DisplayDirectShareMessage(
                        it.context.getString(R.string.growth_teenpreviewdashboard_saving_goal_why_not_share_text1),
                        it.context.getString(R.string.growth_teenpreviewdashboard_saving_goal_why_not_share_text1_url)
                    )
                )
            }

            // Same shape as option 1, differing only in the text2 resource pair.
            buttonPostTeenRegSavingQuestionOption2.setOnClickListener {
                listener.emitAction(
                    PostTeenRegDashboardAction.SavingGoal.DisplayDirectShareMessage(
                        it.context.getString(R.string.growth_teenpreviewdashboard_saving_goal_why_not_share_text2),
                        it.context.getString(R.string.growth_teenpreviewdashboard_saving_goal_why_not_share_text2_url)
                    )
                )
            }

            // Same shape again, using the text3 resource pair.
            buttonPostTeenRegSavingQuestionOption3.setOnClickListener {
                listener.emitAction(
                    PostTeenRegDashboardAction.SavingGoal.DisplayDirectShareMessage(
                        it.context.getString(R.string.growth_teenpreviewdashboard_saving_goal_why_not_share_text3),
                        it.context.getString(R.string.growth_teenpreviewdashboard_saving_goal_why_not_share_text3_url)
                    )
                )
            }

            // This option emits no share message; it requests the ADD_GOAL_NAME state, for which
            // the factory builds PostTeenRegSavingGoalLabelViewHolder prefilled from the first
            // value of the model's addSavingGoal.
            buttonPostTeenRegSavingQuestionOption4.setOnClickListener {
                listener.emitAction(
                    PostTeenRegDashboardAction.SavingGoal.UpdateViewState(
                        PostTeenRegSavingGoalState.ADD_GOAL_NAME
                    )
                )
            }
        }
    }
}
