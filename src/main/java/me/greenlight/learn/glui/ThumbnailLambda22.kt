/*
 * Stacks two lesson thumbnails in a Column from hard-coded data, one without and one with a
 * completion record. Its content matches ThumbnailLambda20, and ThumbnailExternalLambda24 is the
 * caller that places it on a themed Surface.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import java.util.Date
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg

@Composable
internal fun ThumbnailLambda22() = Column {
    // This lesson has no completion object, which gives the incomplete case.
    LearnComponent.lessonWithCompletionThumbnail(
        LessonWithCompletion(
            lesson = LessonWithCompletion.Lesson(
                id = "1",
                title = "Hey World",
                null,
                null,
                null,
            ),
            completion = null,
        ),
    )
    Lg(Element.Space.Vertical)
    // The Completion uses id "1" and is stamped with Date() at composition time, so the finished
    // time is never fixed.
    LearnComponent.lessonWithCompletionThumbnail(
        LessonWithCompletion(
            lesson = LessonWithCompletion.Lesson(
                id = "1",
                title = "Hello World",
                null,
                null,
                null,
            ),
            completion = LessonWithCompletion.Completion(
                id = "1",
                finishedOn = Date(),
            ),
        ),
    )
}
