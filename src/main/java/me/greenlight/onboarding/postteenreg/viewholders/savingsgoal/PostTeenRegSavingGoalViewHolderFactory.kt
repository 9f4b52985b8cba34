/*
 * Maps a saving goal model's current state to the view holder that renders it, giving each holder
 * only the part of the model it needs. The addSavingGoal pair feeds three steps: its name for
 * ADD_GOAL_NAME, its cost for ADD_GOAL_COST and the whole pair for ADD_GOAL_SHARE. A null result
 * means no view holder is shown. Because the when is an expression with no else, it compiles only
 * while it covers every value of the state type plus null.
 */
package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalModel
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalState
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

internal object PostTeenRegSavingGoalViewHolderFactory {

    /**
     * The complexity comes from having one branch per state, not from nested logic.
     */
    @Suppress("CyclomaticComplexMethod")
    fun createSavingGoalViewHolderFromModel(
        listener: PostTeenRegDashboardListener,
        model: PostTeenRegSavingGoalModel
    ): BasePostTeenRegSavingGoalViewHolder? = when (model.savingGoalState) {
        // A missing state and DISMISS both give no view holder.
        null,
        PostTeenRegSavingGoalState.DISMISS -> {
            null
        }
        PostTeenRegSavingGoalState.DEFAULT -> {
            PostTeenRegSavingGoalDefaultViewHolder(listener)
        }
        PostTeenRegSavingGoalState.GOALS -> {
            PostTeenRegSavingGoalsViewHolder(
                listener,
                model.savingGoals
            )
        }
        PostTeenRegSavingGoalState.ADD_GOAL_NAME -> {
            PostTeenRegSavingGoalLabelViewHolder(
                listener,
                model.addSavingGoal?.first
            )
        }
        PostTeenRegSavingGoalState.ADD_GOAL_COST -> {
            PostTeenRegSavingGoalCostViewHolder(
                listener,
                model.addSavingGoal?.second
            )
        }
        PostTeenRegSavingGoalState.ADD_GOAL_SHARE -> {
            PostTeenRegSavingGoalShareViewHolder(
                listener,
                model.addSavingGoal
            )
        }
        // Both highfive states build the same holder; the boolean is true here and false for
        // ADD_GOAL_HIGHFIVE_NO_SHARE.
        PostTeenRegSavingGoalState.ADD_GOAL_HIGHFIVE -> {
            PostTeenRegSavingGoalAddGoalSuccessHighfiveViewHolder(
                listener,
                true,
                model.directShareMessageWithUrl
            )
        }
        PostTeenRegSavingGoalState.ADD_GOAL_HIGHFIVE_NO_SHARE -> {
            PostTeenRegSavingGoalAddGoalSuccessHighfiveViewHolder(
                listener,
                false,
                model.directShareMessageWithUrl
            )
        }
        PostTeenRegSavingGoalState.QUESTION_LIST -> {
            PostTeenRegSavingGoalQuestionListViewHolder(
                listener
            )
        }
        // This state receives directShareMessage, while both highfive states and
        // DIRECT_SHARE_HIGHFIVE receive directShareMessageWithUrl.
        PostTeenRegSavingGoalState.DIRECT_SHARE -> {
            PostTeenRegSavingGoalDirectShareViewHolder(
                listener,
                model.directShareMessage
            )
        }
        PostTeenRegSavingGoalState.DIRECT_SHARE_HIGHFIVE -> {
            PostTeenRegSavingGoalDirectShareHighfiveViewHolder(
                listener,
                model.directShareMessageWithUrl
            )
        }
    }
}
