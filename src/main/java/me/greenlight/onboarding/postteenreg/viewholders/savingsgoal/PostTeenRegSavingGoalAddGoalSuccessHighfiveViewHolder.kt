/*
 * Shows the highfive message after a goal is added and, when shouldShare is set, opens a
 * plain-text share of the goal once per holder instance. The base class runs the animation and,
 * after two repeats, emits a move to GOALS.
 */
package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalState
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

class PostTeenRegSavingGoalAddGoalSuccessHighfiveViewHolder(
    listener: PostTeenRegDashboardListener,
    val shouldShare: Boolean,
    private val shareMessageWithUrl: String?,
) : BasePostTeenRegSavingGoalHighfiveViewHolder(listener) {

    override val nextState: PostTeenRegSavingGoalState = PostTeenRegSavingGoalState.GOALS

    /**
     * Lives on the holder instance, so it blocks repeat shares across rebinds of this holder, but
     * not for a newly built holder.
     */
    private var hasShared = false

    override fun bindView(view: View) {
        super.bindView(view)
        view.findViewById<AppCompatTextView>(R.id.textView_postTeenReg_savingsGoalMessage)
            .setText(R.string.growth_teenpreviewdashboard_saving_goal_highfive_message)

        // This runs on every bind, but sharing opens only on the first bind with shouldShare set.
        if (shouldShare && !hasShared) {
            // Set before sharing, so a share that fails with no matching activity is only reported
            // through emitError and never retried on a later bind.
            hasShared = true
            shareGoal(view.context)
        }
    }

    private fun shareGoal(context: Context) {
        // A null shareMessageWithUrl shares the fallback string resource instead.
        val message = shareMessageWithUrl
            ?: context.getString(R.string.growth_teenpreviewdashboard_saving_goal_share_dynamic_fallback)

        share(context, message)
    }
}
