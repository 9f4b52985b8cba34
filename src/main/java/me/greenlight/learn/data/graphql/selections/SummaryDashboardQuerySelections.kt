/*
 * Describes, as nested Apollo compiled selection lists, which fields the summary dashboard query
 * reads, so the runtime can parse a response into models and cache records. The public __root asks
 * for two top-level fields, learnProfile and lessonsHome. Each points at a private list, which in
 * turn points at deeper lists or at shared fragment selections defined in other objects. Kotlin
 * initializes object properties top to bottom, so each list is declared before any list that
 * references it. The userId and subjectId arguments are bound by name from the operation's
 * variables.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompiledVariable
import me.greenlight.learn.data.graphql.fragment.selections.LessonWithCompletionSelections
import me.greenlight.learn.data.graphql.fragment.selections.profileSummarySelections
import me.greenlight.learn.data.graphql.fragment.selections.summarySubjectSelections
import me.greenlight.learn.data.graphql.type.EngagementEvent
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.LessonWithCompletion
import me.greenlight.learn.data.graphql.type.LessonsHome
import me.greenlight.learn.data.graphql.type.Subject
import me.greenlight.learn.data.graphql.type.ThemeLessons
import me.greenlight.learn.data.graphql.type.UserLearnProfile

public object SummaryDashboardQuerySelections {
  /**
   * __typename is fetched next to the fragment so the runtime can check that the concrete type is
   * LessonWithCompletion before it applies that fragment's fields.
   */
  private val __lesson: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonWithCompletion",
      possibleTypes = listOf("LessonWithCompletion")
    ).selections(LessonWithCompletionSelections.__root).build()
  )

  /**
   * The server field lesson is exposed under the alias lessonWithCompletion, so the response and
   * parsed model use that key, and notNull marks it as required.
   */
  private val __onLessonCompletedEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lesson",
      type = LessonWithCompletion.type.notNull()
    ).alias("lessonWithCompletion").selections(__lesson).build()
  )

  /**
   * Only events whose concrete type is LessonCompletedEvent get extra fields; any other
   * EngagementEvent implementation yields just __typename.
   */
  private val __engagementEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonCompletedEvent",
      possibleTypes = listOf("LessonCompletedEvent")
    ).selections(__onLessonCompletedEvent).build()
  )

  /**
   * engagementEvents is read under the alias completedLessons and typed as a nullable list of
   * non-null events: the whole list may be null, but no element may be.
   */
  private val __learnProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserLearnProfile",
      possibleTypes = listOf("UserLearnProfile")
    ).selections(profileSummarySelections.__root).build(),
    CompiledField.Builder(
      name = "engagementEvents",
      type = EngagementEvent.type.notNull().list()
    ).alias("completedLessons").selections(__engagementEvents).build()
  )

  /**
   * Same selections as __lesson, kept as a separate list for the lessons field under themeLessons.
   */
  private val __lessons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonWithCompletion",
      possibleTypes = listOf("LessonWithCompletion")
    ).selections(LessonWithCompletionSelections.__root).build()
  )

  /**
   * Each theme entry pairs a required theme name with a nullable list whose lessons may themselves
   * be null.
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
   * Subject fields come from the shared summary subject fragment, applied only when __typename is
   * Subject.
   */
  private val __subjects: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Subject",
      possibleTypes = listOf("Subject")
    ).selections(summarySubjectSelections.__root).build()
  )

  /**
   * Only the required id of the selected subject is requested.
   */
  private val __selectedSubject: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Inside lessonsHome, themeLessons is a nullable list of non-null entries, while subjects and
   * selectedSubject may both come back null.
   */
  private val __lessonsHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "themeLessons",
      type = ThemeLessons.type.notNull().list()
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
   * userId goes to both top-level fields and subjectId only to lessonsHome; both fields are
   * nullable, so by GraphQL rules one can be null without voiding the other.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "learnProfile",
      type = UserLearnProfile.type
    ).arguments(listOf(CompiledArgument.Builder("userId", CompiledVariable("userId")).build())).selections(__learnProfile).build(),
    CompiledField.Builder(
      name = "lessonsHome",
      type = LessonsHome.type
    ).arguments(listOf(CompiledArgument.Builder("subjectId", CompiledVariable("subjectId")).build(),
        CompiledArgument.Builder("userId", CompiledVariable("userId")).build())).selections(__lessonsHome).build()
  )
}
