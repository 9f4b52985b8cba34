/*
 * Shows the direct-share highfive text and opens the share sheet with shareMessage on bind. The
 * base animation then emits a move to DISMISS after two repeats.
 */
package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalState
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

/**
 * A [BasePostTeenRegSavingGoalHighfiveViewHolder] highfive view in the direct share flow,
 * which starts sharing [shareMessage] on bind
 */
class PostTeenRegSavingGoalDirectShareHighfiveViewHolder(
    listener: PostTeenRegDashboardListener,
    private val shareMessage: String,
) : BasePostTeenRegSavingGoalHighfiveViewHolder(listener) {

    override val nextState = PostTeenRegSavingGoalState.DISMISS

    override fun bindView(view: View) {
        super.bindView(view)

        view.findViewById<AppCompatTextView>(R.id.textView_postTeenReg_savingsGoalMessage)
            .setText(R.string.growth_teenpreviewdashboard_saving_goal_highfive_direct_share)

        // There is no once-only flag here, so every bind starts another share; a missing share
        // target is passed to listener.emitError.
        share(view.context, shareMessage)
    }
}
