/*
 * One-shot home screen events; GoToLessonDetails carries the lesson to open.
 */
package me.greenlight.learn.ui.parentvisibility.home

import me.greenlight.learn.ui.model.LessonCatalogWithCompletion

sealed class ParentVisibilityHomeSideEffect {
    data class GoToLessonDetails(val lesson: LessonCatalogWithCompletion): ParentVisibilityHomeSideEffect()
}
