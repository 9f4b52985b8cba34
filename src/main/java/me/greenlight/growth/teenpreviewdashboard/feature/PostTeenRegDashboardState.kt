/*
 * Immutable snapshot of the dashboard: an optional user plus one model per section. Each model
 * defaults to its no-arg constructor, so the reducer can copy any section without null checks.
 */
package me.greenlight.growth.teenpreviewdashboard.feature

import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegHelpModel
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegLearnSDKModel
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegReferralModel
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalModel
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegTitleModel
import me.greenlight.platform.core.data.user.legacy.User

data class PostTeenRegDashboardState(
    val user: User? = null,
    val titleModel: PostTeenRegTitleModel = PostTeenRegTitleModel(),
    val savingGoalModel: PostTeenRegSavingGoalModel = PostTeenRegSavingGoalModel(),
    val referralModel: PostTeenRegReferralModel = PostTeenRegReferralModel(),
    val helpModel: PostTeenRegHelpModel = PostTeenRegHelpModel(),
    val learnSDKModel: PostTeenRegLearnSDKModel = PostTeenRegLearnSDKModel()
) {
    companion object {
        /**
         * Shared starting value built from all the defaults, the same as calling the no-arg
         * constructor.
         */
        val INITIAL_STATE = PostTeenRegDashboardState()
    }
}
