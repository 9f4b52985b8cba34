/*
 * User actions sent to the details view model: the screen opening with its lesson and child data,
 * and taps on the video and the call-to-action button.
 */
package me.greenlight.learn.ui.parentvisibility.details

import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.platform.core.data.user.Gender

sealed class ParentVisibilityDetailsUserAction {
    data class ViewScreen(val lesson: LessonCatalogWithCompletion?, val gender: Gender?, val childName: String? = null, val childImageUrl: String? = null) : ParentVisibilityDetailsUserAction()
    object VideoClicked : ParentVisibilityDetailsUserAction()
    object CTAClicked : ParentVisibilityDetailsUserAction()
}
