/*
 * Holds a mini-game question, its options and the answer value; the companion builds one from a
 * GraphQL lesson question.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable
import me.greenlight.learn.data.graphql.fragment.Lesson

data class MiniGameQuestion(
    val question: String,
    val options: List<SegmentOption>,
    val answerValue: String
) : Serializable {

    companion object {

        fun fromGameSegmentQuestion(
            question: Lesson.Question
        ): MiniGameQuestion {
            val title = question.question
            val answer = question.answer
            // Each option's item is converted through SegmentOption.fromSegmentOption, and the
            // original order is kept.
            val options = question.options.map { SegmentOption.fromSegmentOption(it.item) }
            return MiniGameQuestion(title, options, answer)
        }
    }
}
