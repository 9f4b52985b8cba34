/*
 * Maps a GraphQL lesson-with-completion fragment to the UI catalog model.
 */
package me.greenlight.learn.extensions

import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.ui.extensions.formatDate
import me.greenlight.learn.ui.model.CompletedLesson
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion

/**
 * isCompleted is true whenever a completion record exists. completedDate falls back to an empty
 * string when either the completion or its date is absent.
 */
fun LessonWithCompletion.toLessonCatalogWithCompletion() =
    LessonCatalogWithCompletion(
        lesson = CompletedLesson.fromLessonWithCompletion(this.lesson),
        isCompleted = completion != null,
        completedDate = this.completion?.completedDate?.formatDate() ?: ""
    )
