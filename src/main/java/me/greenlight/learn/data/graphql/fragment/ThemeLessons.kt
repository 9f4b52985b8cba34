/*
 * Holds one theme's lessons as Apollo fragment data, where each lesson pairs its details with an
 * optional completion record and each quest wraps the package's Quest fragment.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class ThemeLessons(
    val theme: String,
    val lessons: List<Lesson>?
) : Fragment.Data {

    data class Lesson(
        val lesson: Lesson1,
        val completion: Completion?
    )

    data class Lesson1(
        val id: String,
        val title: String,
        val thumbnail: String?,
        val xps: Int?,
        val coins: Int?,
        val quests: List<Quest>?
    )

    data class Completion(
        val successRatio: Double,
        val stars: Int
    )

    /**
     * The quest field names the package's Quest type in full, because inside this class the bare
     * name Quest resolves to this nested class.
     */
    data class Quest(
        val __typename: String,
        val quest: me.greenlight.learn.data.graphql.fragment.Quest
    )
}
