/*
 * Serializable scenario choice built from a lesson option by copying its nested item, its feedback
 * text and its feedback image.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable
import me.greenlight.learn.data.graphql.fragment.Lesson

data class ScenarioOption(
    val option: SegmentOption,
    val feedback: String,
    val imageUrl: String,
) : Serializable {
    companion object {
        /**
         * The nested item goes through SegmentOption.fromSegmentOption; the option's feedbackImage
         * becomes imageUrl.
         */
        fun fromScenarioSegmentOption(option: Lesson.Option1): ScenarioOption {
            return ScenarioOption(
                option = SegmentOption.fromSegmentOption(option.item.item),
                feedback = option.feedback,
                imageUrl = option.feedbackImage,
            )
        }
    }
}
