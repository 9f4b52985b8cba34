/*
 * Describes, as a tree of Apollo compiled selections, which fields a learn-profile selection
 * requests, including nested lists of awards, engagement events and skins. Each private list is
 * the child selection of one field or inline fragment, and __root joins them into the top-level
 * selection that Apollo's runtime walks when it reads or writes profile data. Kotlin object
 * properties initialize from top to bottom, so every child list sits above the list that embeds
 * it. Moving __root above them would make it capture lists that are still null.
 */
package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.type.Award
import me.greenlight.learn.data.graphql.type.EngagementEvent
import me.greenlight.learn.data.graphql.type.GraphQLBoolean
import me.greenlight.learn.data.graphql.type.GraphQLFloat
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLInt
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.LandingScreenEnum
import me.greenlight.learn.data.graphql.type.Lesson
import me.greenlight.learn.data.graphql.type.LessonWithCompletion
import me.greenlight.learn.data.graphql.type.ProfileState
import me.greenlight.learn.data.graphql.type.Skin

public object userLearnProfileSelections {
  /**
   * Fields read only when an award's concrete type is Badge. Description is the only nullable one;
   * id, name and image are declared non-null.
   */
  private val onBadge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection for each award element. __typename is always requested so the runtime can compare it
   * with possibleTypes and apply the Badge fields only to Badge elements. Awards of any other type
   * yield only their typename.
   */
  private val awards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Badge",
      possibleTypes = listOf("Badge")
    ).selections(onBadge).build()
  )

  /**
   * Innermost lesson fields, reached through engagementEvents, then the LessonCompletedEvent
   * fragment, then lesson (a LessonWithCompletion), then lesson (a Lesson).
   */
  private val lesson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heroImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection on the LessonWithCompletion object, which exposes only its nested non-null lesson.
   * The two levels both named lesson therefore need two distinct lists.
   */
  private val lesson1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lesson",
      type = Lesson.type.notNull()
    ).selections(lesson).build()
  )

  private val onLessonCompletedEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lesson",
      type = LessonWithCompletion.type.notNull()
    ).selections(lesson1).build()
  )

  /**
   * Uses the same typename-plus-fragment pattern as awards: only events whose __typename is
   * LessonCompletedEvent carry lesson data.
   */
  private val engagementEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonCompletedEvent",
      possibleTypes = listOf("LessonCompletedEvent")
    ).selections(onLessonCompletedEvent).build()
  )

  /**
   * Every skin field is non-null except description, and reference is typed as an ID, like id.
   */
  private val skins: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "heroImage",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Top-level profile fields. Only id, state and learnVisible are non-null; the numeric counters
   * are nullable Ints, except progressToNextLevel, which is a Float. selectedSkin is selected only
   * as an ID, not as a nested Skin. For the three list fields, notNull() wraps the element type
   * and list() then wraps that, so the list itself may be null but none of its entries may be.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = ProfileState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "coins",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "xps",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "health",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxHealth",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "healthRefreshHours",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "level",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "xpsToNextLevel",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "progressToNextLevel",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "learnVisible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selectedSkin",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "landingScreen",
      type = LandingScreenEnum.type
    ).build(),
    CompiledField.Builder(
      name = "customerServiceCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "awards",
      type = Award.type.notNull().list()
    ).selections(awards).build(),
    CompiledField.Builder(
      name = "engagementEvents",
      type = EngagementEvent.type.notNull().list()
    ).selections(engagementEvents).build(),
    CompiledField.Builder(
      name = "completedLessonCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "skins",
      type = Skin.type.notNull().list()
    ).selections(skins).build()
  )
}
