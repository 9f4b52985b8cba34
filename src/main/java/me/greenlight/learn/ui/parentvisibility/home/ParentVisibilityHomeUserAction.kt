/*
 * Models the user events the parent-visibility home screen can emit: opening the screen, tapping a
 * lesson together with the list it came from, and tapping a subject, where the child profile data
 * may be null.
 */
package me.greenlight.learn.ui.parentvisibility.home

import me.greenlight.learn.ui.model.ChildProfileData
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.learn.ui.model.LessonSource
import me.greenlight.learn.ui.model.SubjectItem

sealed class ParentVisibilityHomeUserAction {
    data class ViewScreen(val childProfileData: ChildProfileData?) : ParentVisibilityHomeUserAction()
    data class LessonSelected(val lesson: LessonCatalogWithCompletion, val source: LessonSource) : ParentVisibilityHomeUserAction()
    data class SubjectSelected(val childProfileData: ChildProfileData?, val subjectItem: SubjectItem) : ParentVisibilityHomeUserAction()
}
