/*
 * Describes, as Apollo compiled selections, the fields a dashboard query reads: a learn profile's
 * completed-lesson events, and a lessons home with theme lessons, subjects and the selected
 * subject. Each private list is the selection set of one field. It is passed into its parent's
 * selections() call, and the chain ends in __root, the public entry point. The lists are declared
 * leaf first because an object's properties initialize in declaration order, so a parent that
 * referred to a list declared below it would capture null. One userId variable feeds both
 * top-level fields.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import me.greenlight.learn.data.graphql.fragment.selections.LessonWithCompletionSelections
import me.greenlight.learn.data.graphql.fragment.selections.subjectSelections
import me.greenlight.learn.data.graphql.type.EngagementEvent
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.LessonWithCompletion
import me.greenlight.learn.data.graphql.type.LessonsHome
import me.greenlight.learn.data.graphql.type.Subject
import me.greenlight.learn.data.graphql.type.ThemeLessons
import me.greenlight.learn.data.graphql.type.UserLearnProfile

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "RemoveRedundantBackticks", "LocalVariableName", "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate", "UNUSED_ANONYMOUS_PARAMETER", "OVERRIDE_BY_INLINE",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantExplicitType", "CanBeVal")
public object ParentVisibilityDashboardQuerySelections {
  /**
   * Reads __typename so the response reader can check each lesson against the LessonWithCompletion
   * type condition before it applies the shared LessonWithCompletionSelections fields.
   */
  private val __lesson: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "LessonWithCompletion",
    possibleTypes = listOf(
      "LessonWithCompletion",
    )
  ).selections(LessonWithCompletionSelections.__root).build()
  )

  /**
   * The schema field lesson is read from the response under the key lessonWithCompletion because
   * of the alias, so changing either string changes which key is looked up; the lesson is declared
   * non-null.
   */
  private val __onLessonCompletedEvent: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "lesson",
    type = LessonWithCompletion.type.notNull()
  ).alias("lessonWithCompletion").selections(__lesson).build()
  )

  /**
   * Only events whose __typename is LessonCompletedEvent get the lesson selection; any other event
   * type yields just its __typename.
   */
  private val __engagementEvents: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "LessonCompletedEvent",
    possibleTypes = listOf(
      "LessonCompletedEvent",
    )
  ).selections(__onLessonCompletedEvent).build()
  )

  /**
   * engagementEvents is aliased to completedLessons; the list itself may be null, but each element
   * is declared non-null.
   */
  private val __learnProfile: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "engagementEvents",
    type = (EngagementEvent.type.notNull()).list()
  ).alias("completedLessons").selections(__engagementEvents).build()
  )

  /**
   * Holds the same selection as __lesson, applied here to the lessons inside each theme.
   */
  private val __lessons: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "LessonWithCompletion",
    possibleTypes = listOf(
      "LessonWithCompletion",
    )
  ).selections(LessonWithCompletionSelections.__root).build()
  )

  /**
   * lessons is a nullable list whose items may also be null, while theme is a required string.
   */
  private val __themeLessons: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "lessons",
    type = LessonWithCompletion.type.list()
  ).selections(__lessons).build(),
  CompiledField.Builder(
    name = "theme",
    type = GraphQLString.type.notNull()
  ).build()
  )

  /**
   * Subjects are read through the shared subject fragment, applied when __typename matches
   * Subject.
   */
  private val __subjects: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "Subject",
    possibleTypes = listOf(
      "Subject",
    )
  ).selections(subjectSelections.__root).build()
  )

  /**
   * Only the id of the selected subject is requested, and the selectedSubject field itself may be
   * null.
   */
  private val __selectedSubject: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build()
  )

  private val __lessonsHome: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "themeLessons",
    type = (ThemeLessons.type.notNull()).list()
  ).selections(__themeLessons).build(),
  CompiledField.Builder(
    name = "subjects",
    type = Subject.type.list()
  ).selections(__subjects).build(),
  CompiledField.Builder(
    name = "selectedSubject",
    type = Subject.type
  ).selections(__selectedSubject).build()
  )

  /**
   * learnProfile takes userId, and lessonsHome takes subjectId and userId; each CompiledVariable
   * is bound by name to the operation's variables at execution, so a single userId value reaches
   * both fields.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "learnProfile",
    type = UserLearnProfile.type
  ).arguments(listOf(
    CompiledArgument.Builder(
      name = "userId",
      value = CompiledVariable("userId")
    ).build()
  )).selections(__learnProfile).build(),
  CompiledField.Builder(
    name = "lessonsHome",
    type = LessonsHome.type
  ).arguments(listOf(
    CompiledArgument.Builder(
      name = "subjectId",
      value = CompiledVariable("subjectId")
    ).build(),
    CompiledArgument.Builder(
      name = "userId",
      value = CompiledVariable("userId")
    ).build()
  )).selections(__lessonsHome).build()
  )
}
