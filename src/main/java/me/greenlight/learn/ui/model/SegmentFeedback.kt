/*
 * Serializable titles and bodies for correct and incorrect answers, plus one image, built from a
 * nullable lesson feedback by the factory below.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable
import me.greenlight.learn.data.graphql.fragment.Lesson

data class SegmentFeedback(
    val correctAnswerTitle: String?,
    val correctAnswerBody: String?,
    val incorrectAnswerTitle: String?,
    val incorrectAnswerBody: String?,
    val imageUrl: String?,
) : Serializable {
    companion object {
        /**
         * A null feedback gives an instance with every field null; imageUrl comes only from
         * correctAnswerImage, so no incorrect-answer image is kept.
         */
        fun fromLessonFeedback(feedback: Lesson.Feedback?): SegmentFeedback {
            return SegmentFeedback(
                correctAnswerTitle = feedback?.correctAnswerTitle,
                correctAnswerBody = feedback?.correctAnswerBody,
                incorrectAnswerTitle = feedback?.incorrectAnswerTitle,
                incorrectAnswerBody = feedback?.incorrectAnswerBody,
                imageUrl = feedback?.correctAnswerImage
            )
        }
    }
}
