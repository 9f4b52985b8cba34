/*
 * Immutable state for the parent visibility screen: child profile, initials, whether initials
 * show, and full-screen mode.
 */
package me.greenlight.learn.ui.parentvisibility

import me.greenlight.learn.ui.model.ChildProfileData

data class ParentVisibilityViewState(
    val childProfileData: ChildProfileData,
    val shouldShowInitials: Boolean,
    val initials: String,
    val isFullScreenMode: Boolean
)
