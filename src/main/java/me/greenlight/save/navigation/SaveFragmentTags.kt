/*
 * Gives fixed string tags for the save module's parent, child, goal-creation, PPI and round-up
 * settings fragments, so every caller shares one spelling.
 */
package me.greenlight.save.navigation

object SaveFragmentTags {
    const val PARENT_SAVE_FRAGMENT = "ParentSaveFragment"
    const val CHILD_SAVE_FRAGMENT = "ChildSaveFragment"
    const val PARENT_CREATE_SAVINGS_GOAL_FRAGMENT = "ParentCreateSavingsGoalFragment"
    const val CHILD_CREATE_SAVINGS_GOAL_FRAGMENT = "ChildCreateSavingsGoalFragment"
    const val PARENT_PPI_FRAGMENT = "ParentPPIFragment"
    const val CHILD_PPI_FRAGMENT = "ChildPPIFragment"
    const val ROUND_UP_SETTINGS_FRAGMENT = "RoundUpsSettingsFragment"
}
