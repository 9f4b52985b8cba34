/*
 * Inputs the fragment dispatches: the opened profile, back presses flagged by start destination,
 * and full-screen or regular changes from navigation.
 */
package me.greenlight.learn.ui.parentvisibility

import me.greenlight.learn.ui.model.ChildProfileData

sealed class ParentVisibilityUserAction {
    data class ViewScreen(val childProfileData: ChildProfileData?) : ParentVisibilityUserAction()
    data class BackButtonPressed(val isStartDestination: Boolean) : ParentVisibilityUserAction()
    object NavigatedToFullScreen : ParentVisibilityUserAction()
    object NavigatedToRegularScreen : ParentVisibilityUserAction()
}
