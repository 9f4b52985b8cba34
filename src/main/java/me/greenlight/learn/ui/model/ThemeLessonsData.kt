/*
 * Pairs a theme string with its list of lessons.
 */
package me.greenlight.learn.ui.model

data class ThemeLessonsData(
    val theme: String,
    val lessons: List<LessonData>
)
