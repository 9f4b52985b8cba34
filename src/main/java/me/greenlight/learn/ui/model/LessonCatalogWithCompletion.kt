/*
 * Pairs a completed lesson with its completion date and flag; Serializable.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable

data class LessonCatalogWithCompletion(
    val lesson: CompletedLesson,
    val completedDate: String,
    val isCompleted: Boolean,
) : Serializable
