/*
 * First-time experience screen state: loading, lesson progress and XP, child details and sound
 * setting.
 */
package me.greenlight.learn.ui.firsttimeexp

import me.greenlight.learn.data.graphql.fragment.Lesson

/**
 * title and hasLesson are var, changeable in place without copy().
 */
data class ExperienceViewState(
    val loading: Boolean,
    val totalXps: Int,
    val segmentList: List<Lesson.Segment>,
    val lessonId: String,
    var title: String?,
    var hasLesson: Boolean,
    val childName: String,
    val completedLessonCount: Int,
    val lastCompletedLessonTitle: String,
    val isChildEngaged: Boolean,
    val soundsEnable: Boolean,
    val profileType: String,
)
