package me.greenlight.onboarding.postteenreg.viewholders.savingsgoal

import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardListener
import me.greenlight.onboarding.postteenreg.viewholders.PostTeenRegViewHolder

/**
 * Base saving goal [PostTeenRegViewHolder] to be used for all saving goal related view holders
 */
abstract class BasePostTeenRegSavingGoalViewHolder(
    protected val listener: PostTeenRegDashboardListener,
) : PostTeenRegViewHolder {
    // Fixed priority shared by all saving goal view states
    override val priority = 20
}
