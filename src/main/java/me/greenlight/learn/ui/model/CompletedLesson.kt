/*
 * Copies a lesson from the GraphQL completion fragment into a Serializable model in which only id
 * and title are non-null.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion

data class CompletedLesson(
    val id: String,
    val title: String,
    val thumbnail: String?,
    val video: String?,
    val description: String?,
) : Serializable {
    companion object {
        /**
         * Maps each field one for one, so thumbnail, video and description stay null whenever the
         * source lacks them.
         */
        fun fromLessonWithCompletion(lesson: LessonWithCompletion.Lesson) = CompletedLesson(
            id = lesson.id,
            title = lesson.title,
            thumbnail = lesson.thumbnail,
            video = lesson.video,
            description = lesson.description
        )
    }
}
