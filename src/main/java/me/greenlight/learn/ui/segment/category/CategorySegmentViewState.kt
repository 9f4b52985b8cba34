/*
 * Holds the title shown by the category segment screen.
 */
package me.greenlight.learn.ui.segment.category

data class CategorySegmentViewState(
    val lessonTitle: String
)
