/*
 * Defines a GraphQL query for the Apollo Kotlin client that loads, in one request, a user's
 * completed lessons and their lessons home: lessons grouped by theme, the subject list and the
 * selected subject. An instance carries the query variables. Apollo writes them through
 * serializeVariables, sends the document text or its id, and parses the response through adapter()
 * into the nested Data classes. rootField gives the compiled selection tree that Apollo's
 * normalized cache walks.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import me.greenlight.learn.data.graphql.adapter.ParentVisibilityDashboardQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.ParentVisibilityDashboardQuery_VariablesAdapter
import me.greenlight.learn.data.graphql.selections.ParentVisibilityDashboardQuerySelections

/**
 * With the default Optional.Absent, subjectId is left out of the variables JSON entirely, which
 * differs from sending an explicit null through Optional.Present(null).
 */
data class ParentVisibilityDashboardQuery(
  val userId: String,
  val subjectId: Optional<String> = Optional.Absent,
) : Query<ParentVisibilityDashboardQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the fixed operation id, which lets a persisted-query setup send the id instead of the
   * full document.
   */
  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ParentVisibilityDashboardQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ParentVisibilityDashboardQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = me.greenlight.learn.data.graphql.type.Query.type
  )
    .selections(ParentVisibilityDashboardQuerySelections.__root)
    .build()

  data class Data(
    val learnProfile: LearnProfile?,
    val lessonsHome: LessonsHome?,
  ) : Query.Data

  data class LearnProfile(
    /**
     * List of completed lessons.
     */
    val completedLessons: List<CompletedLesson>?,
  )

  /**
   * onLessonCompletedEvent comes from an inline fragment, so it is filled only when __typename is
   * LessonCompletedEvent and is null for every other engagement event type.
   */
  data class CompletedLesson(
    val __typename: String,
    val onLessonCompletedEvent: OnLessonCompletedEvent?,
  )

  data class OnLessonCompletedEvent(
    val lessonWithCompletion: LessonWithCompletion,
  )

  /**
   * The response field lesson is aliased to lessonWithCompletion in the document, which is why
   * that name appears here.
   */
  data class LessonWithCompletion(
    val __typename: String,
    val lessonWithCompletion: me.greenlight.learn.data.graphql.fragment.LessonWithCompletion,
  )

  data class LessonsHome(
    /**
     * List of lessons separated by themes.
     */
    val themeLessons: List<ThemeLesson>?,
    /**
     * List of subjects.
     */
    val subjects: List<Subject>?,
    val selectedSubject: SelectedSubject?,
  )

  data class ThemeLesson(
    /**
     * List of lessons for a given theme.
     */
    val lessons: List<Lesson>?,
    val theme: String,
  )

  /**
   * Same shape as LessonWithCompletion above; the lesson data itself sits in the shared fragment
   * class.
   */
  data class Lesson(
    val __typename: String,
    val lessonWithCompletion: me.greenlight.learn.data.graphql.fragment.LessonWithCompletion,
  )

  data class Subject(
    val __typename: String,
    val subject: me.greenlight.learn.data.graphql.fragment.Subject,
  )

  /**
   * Only the id of the selected subject is requested, not the full subject fragment.
   */
  data class SelectedSubject(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "edc5a0402736544f29fd998fbbf38e145925ee1499709c322a5e2472eb5467ad"

    /**
     * This text must stay in step with the selections object and the response adapters. Editing it
     * alone would make responses fail to parse.
     */
    val OPERATION_DOCUMENT: String =
        "query ParentVisibilityDashboard(\$userId: ID!, \$subjectId: ID) { learnProfile(userId: \$userId) { completedLessons: engagementEvents { __typename ... on LessonCompletedEvent { lessonWithCompletion: lesson { __typename ...LessonWithCompletion } } } } lessonsHome(subjectId: \$subjectId, userId: \$userId) { themeLessons { lessons { __typename ...LessonWithCompletion } theme } subjects { __typename ...subject } selectedSubject { id } } }  fragment LessonWithCompletion on LessonWithCompletion { lesson { id title thumbnail video description } completion { lessonId completedDate } }  fragment subject on Subject { id name selector { image selectedBackgroundColor selectedTextColor unselectedBackgroundColor unselectedTextColor } }"

    const val OPERATION_NAME: String =
        "ParentVisibilityDashboard"
  }
}
