/*
 * Carries the inputs for starting a lesson; segments arrive as one serialized string, and only
 * hasLesson has a default, false.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable

data class LessonStartData(
    val serializedSegmentList: String,
    val totalXps: Int,
    val lessonId: String,
    val isFirstTimeUserExperienceLesson: Boolean,
    val isParentSampleLesson: Boolean,
    val hasLesson: Boolean = false,
    val userName: String,
    val profileType: String,
    val isQuestAlreadyCompleted: Boolean,
) : Serializable
