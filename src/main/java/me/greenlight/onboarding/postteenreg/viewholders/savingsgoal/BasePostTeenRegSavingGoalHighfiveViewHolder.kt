package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalState
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardViewholderSavingsGoalHighfiveBinding
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardAction
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener

/**
 * A [BasePostTeenRegSavingGoalViewHolder] for all saving goal "highfive" views which on bind
 * will animate 2 times before moving on to [nextState]
 */
abstract class BasePostTeenRegSavingGoalHighfiveViewHolder(
    listener: PostTeenRegDashboardListener,
) : BasePostTeenRegSavingGoalViewHolder(listener) {

    companion object {
        /**
         * For simple sharing
         */
        private const val SHARE_INTENT_TYPE = "text/plain"
    }

    /** Next action happens once highfive animation has finished */
    abstract val nextState: PostTeenRegSavingGoalState

    override val viewType: Int = R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_highfive

    override fun bindView(view: View) {
        val binding = GrowthTeenpreviewdashboardViewholderSavingsGoalHighfiveBinding.bind(view).apply {
            // Resumes from the current progress instead of restarting, so a rebind continues the
            // animation where it stopped.
            lottieAnimationViewSavingsGoalHighfive.resumeAnimation()
            // Every bind replaces the previous listener with its own, with a repeat counter starting at 0.
            lottieAnimationViewSavingsGoalHighfive.removeAllAnimatorListeners()
            lottieAnimationViewSavingsGoalHighfive.addAnimatorListener(object : Animator.AnimatorListener {
                var repeatCount = 0
                override fun onAnimationRepeat(animation: Animator) {
                    // Allow highfive to animate only 2 times
                    if (++repeatCount >= 2) {
                        // A second repeat callback means two full loops have played. Pausing first
                        // keeps another loop from starting while the flow moves on to nextState.
                        lottieAnimationViewSavingsGoalHighfive.pauseAnimation()
                        listener.emitAction(PostTeenRegDashboardAction.SavingGoal.UpdateViewState(nextState))
                        // reset to allow replay
                        repeatCount = 0
                    }
                }

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}
            })
        }
    }

    /**
     * Allows the sharing of any message as plain text, this is used for
     * direct share from dashboard item and add goal achievement
     *
     * @param context context used to start the share activity
     * @param shareMessage text to be shared
     */
    protected fun share(context: Context, shareMessage: String) {
        // ActivityNotFoundException is thrown when no app handles a text/plain ACTION_SEND. It is
        // reported through the listener instead of crashing the dashboard.
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, shareMessage)
                type = SHARE_INTENT_TYPE
            }

            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            listener.emitError(ex)
        }
    }
}
