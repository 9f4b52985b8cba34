/*
 * Immutable values for a lesson details screen: lesson text, media links, completion state and
 * date, and the child's name, image and gender.
 */
package me.greenlight.learn.ui.parentvisibility.details

import me.greenlight.platform.core.data.user.Gender

data class ParentVisibilityDetailsViewState(
    val id: String,
    val isLessonCompleted: Boolean,
    val thumbnailUrl: String,
    val completedDate: String,
    val lessonDescription: String,
    val lessonTitle: String,
    val videoUrl: String,
    val gender: Gender,
    val childName: String,
    val childImageUrl: String
)
