/*
 * Shows the prepared share message with a share button. Tapping the button does not share from
 * this card. Instead it emits a state change to DIRECT_SHARE_HIGHFIVE, and sharing happens only
 * after that change. The holder keeps no state beyond the message it was built with.
 */
package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import android.view.View
import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalState
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardViewholderSavingsGoalShareDirectBinding
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

/**
 * A [BasePostTeenRegSavingGoalViewHolder] which shows the share message and allows
 * the user to share their saving goal plans
 */
class PostTeenRegSavingGoalDirectShareViewHolder(
    listener: PostTeenRegDashboardListener,
    private val shareMessage: String,
) : BasePostTeenRegSavingGoalViewHolder(listener) {

    override val viewType: Int = R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_share_direct

    override fun bindView(view: View) {
        val binding = GrowthTeenpreviewdashboardViewholderSavingsGoalShareDirectBinding.bind(view).apply {
            // Set on every bind, so a recycled view always shows this holder's message.
            textViewPostTeenRegSavingGoalShareTextMessage.text = shareMessage
            // setOnClickListener replaces any earlier handler, so each tap emits exactly one
            // action even after repeated binds.
            buttonPostTeenRegSavingGoalShare.setOnClickListener {
                listener.emitAction(
                    PostTeenRegDashboardAction.SavingGoal.UpdateViewState(
                        newState = PostTeenRegSavingGoalState.DIRECT_SHARE_HIGHFIVE
                    )
                )
            }
        }
    }
}
