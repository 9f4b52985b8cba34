/*
 * A PostTeenRegToastThrowable subtype tied to the saving-goal error string resource.
 */
package me.greenlight.growth.teenpreviewdashboard.errors

import me.greenlight.growth.teenpreviewdashboard.R

class PostTeenRegAddSavingGoalThrowable :
    PostTeenRegToastThrowable(R.string.growth_teenpreviewdashboard_saving_goal_error)
