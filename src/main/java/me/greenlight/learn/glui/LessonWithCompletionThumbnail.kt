package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion

/**
 * Thumbnail variant for a [model.Lesson] associated with an optional [Completion]
 *
 * @param lessonWithCompletion the lesson to be rendered as a `Thumbnail`
 * @param modifier (optional) override the default size, etc
 * @param onClick event handler
 */
object LessonWithCompletionThumbnail {
    /**
     * invoke lets callers write LessonWithCompletionThumbnail(...) as if it were a function.
     */
    @Composable
    operator fun invoke(
        lessonWithCompletion: LessonWithCompletion,
        modifier: Modifier = Modifier,
        onClick: (LessonWithCompletion) -> Unit = {}
    ) {
        // Any non-null completion counts as completed. The click hands back the whole
        // LessonWithCompletion, not just the id.
        Thumbnail(
            modifier = modifier,
            lessonId = lessonWithCompletion.lesson.id,
            imageUrl = lessonWithCompletion.lesson.thumbnail ?: "",
            title = lessonWithCompletion.lesson.title,
            completed = lessonWithCompletion.completion != null
        ) { onClick(lessonWithCompletion) }
    }
}
