/*
 * Wraps a theme lesson with whether its quest badge should show.
 */
package me.greenlight.learn.ui.model

import me.greenlight.learn.data.graphql.fragment.ThemeLessons

data class LessonData(
    val lesson: ThemeLessons.Lesson,
    val isQuestBadgeVisible: Boolean,
)
