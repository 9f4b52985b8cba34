/*
 * Immutable holder for a learner's profile, read through Apollo's GraphQL fragment interface, with
 * nested types for awards, engagement events, lessons and skins. Most numeric and list fields are
 * nullable, so callers must handle absent values; polymorphic entries pair __typename with a
 * nullable branch field.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import me.greenlight.learn.data.graphql.type.LandingScreenEnum
import me.greenlight.learn.data.graphql.type.ProfileState

data class UserLearnProfile(
    val id: String,
    val state: ProfileState,
    val coins: Int?,
    val xps: Int?,
    val health: Int?,
    val maxHealth: Int?,
    val healthRefreshHours: Int?,
    val level: Int?,
    val xpsToNextLevel: Int?,
    val progressToNextLevel: Double?,
    val learnVisible: Boolean,
    val selectedSkin: String?,
    val landingScreen: LandingScreenEnum?,
    val customerServiceCode: String?,
    val awards: List<Award>?,
    val engagementEvents: List<EngagementEvent>?,
    val completedLessonCount: Int?,
    val skins: List<Skin>?
) : Fragment.Data {
    /**
     * Because onBadge is nullable, callers must check it before reading badge fields.
     */
    data class Award(
        val __typename: String,
        val onBadge: OnBadge?
    )

    data class OnBadge(
        val id: String,
        val name: String,
        val description: String?,
        val image: String
    )

    data class EngagementEvent(
        val __typename: String,
        val onLessonCompletedEvent: OnLessonCompletedEvent?
    )

    data class OnLessonCompletedEvent(
        val lesson: Lesson
    )

    /**
     * Lesson wraps a second Lesson1 object, so a title is reached as event.lesson.lesson.title.
     */
    data class Lesson(
        val lesson: Lesson1
    )

    data class Lesson1(
        val heroImage: String?,
        val id: String,
        val title: String
    )

    /**
     * Here image and heroImage are both required, whereas Lesson1 allows heroImage to be null.
     */
    data class Skin(
        val id: String,
        val reference: String,
        val name: String,
        val image: String,
        val heroImage: String,
        val description: String?
    )
}
