/*
 * Chooses the home experience key for a user: a value from the feature toggle wins, and otherwise
 * a fixed key is picked by role.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

const val KEY_HOME = "homeExperienceKey"

const val DEFAULT_PARENT_EXPERIENCE_KEY = "sdui_parent_dashboard_experience"
const val DEFAULT_CHILD_EXPERIENCE_KEY = "sdui_child_dashboard_experience"
const val DEFAULT_APPROVER_EXPERIENCE_KEY = "sdui_approver_dashboard_experience"


/**
 * When the toggle gives null, child and approver each get their own default key, and any other
 * role gets the parent key.
 */
fun FeatureToggleProvider.retrieveHomeExperienceKey(role: Role) =
    CoreFeatureToggleRegistrar.bottomNavExperienceKey(this) ?: when (role) {
        Role.CHILD -> DEFAULT_CHILD_EXPERIENCE_KEY
        Role.APPROVER -> DEFAULT_APPROVER_EXPERIENCE_KEY
        else -> DEFAULT_PARENT_EXPERIENCE_KEY
    }
