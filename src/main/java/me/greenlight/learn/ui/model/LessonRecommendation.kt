/*
 * A recommendation is either a simple one with an image or one carrying quest data; both expose an
 * id and a title.
 */
package me.greenlight.learn.ui.model

import me.greenlight.learn.data.graphql.fragment.Quest

/**
 * Sealed, so `when` expressions over it can be exhaustive.
 */
sealed class LessonRecommendation {
    abstract val id: String
    abstract val title: String

    data class SimpleRecommendation(
        override val id: String,
        override val title: String,
        val image: String,
    ) : LessonRecommendation()

    data class QuestRecommendation(
        override val id: String,
        override val title: String,
        val questData: Quest,
    ) : LessonRecommendation()
}
