/*
 * Renders two lesson thumbnails stacked in a Column, built from fixed sample data. Both lessons
 * share id "1". The first carries no completion record and the second carries one, so the two
 * calls show both completion states side by side.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import java.util.Date
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg

@Composable
internal fun ThumbnailLambda20() = Column {
    // With completion set to null, this call is the not-finished counterpart to the second call
    // below.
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
    // finishedOn is Date(), the current time whenever this body runs, so the timestamp differs on
    // each recomposition.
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
