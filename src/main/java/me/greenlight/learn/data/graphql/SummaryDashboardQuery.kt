/*
 * Defines a GraphQL query that, for a user id and an optional subject id, fetches the learner's
 * profile summary, completed lessons and lessons home content: lessons grouped by theme, subjects
 * and the selected subject. The query writes its variables through the variables adapter in
 * serializeVariables and reads the response through adapter() into the nested Data classes.
 * rootField describes the selection tree of that response. The nested classes follow the query's
 * shape, and __typename is kept wherever a fragment is spread.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import me.greenlight.learn.data.graphql.adapter.SummaryDashboardQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.SummaryDashboardQuery_VariablesAdapter
import me.greenlight.learn.data.graphql.fragment.ProfileSummary
import me.greenlight.learn.data.graphql.fragment.SummarySubject
import me.greenlight.learn.data.graphql.selections.SummaryDashboardQuerySelections

/**
 * Optional.Absent and Optional.Present(null) are different values, so an unset subjectId can be
 * told apart from an explicit null.
 */
data class SummaryDashboardQuery(
  val userId: String,
  val subjectId: Optional<String?> = Optional.Absent
) : Query<SummaryDashboardQuery.Data> {

  override fun name(): String = "SummaryDashboard"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SummaryDashboardQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> {
    // obj() wraps the Data adapter so that it reads and writes a JSON object.
    return SummaryDashboardQuery_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    me.greenlight.learn.data.graphql.type.Query.type
  )
    .selections(SummaryDashboardQuerySelections.__root)
    .build()

  data class Data(
    val learnProfile: LearnProfile?,
    val lessonsHome: LessonsHome?
  ) : Query.Data

  /**
   * completedLessons holds the aliased engagementEvents field, and profileSummary holds the fields
   * of the profileSummary fragment.
   */
  data class LearnProfile(
    val __typename: String,
    val completedLessons: List<CompletedLesson>?,
    val profileSummary: ProfileSummary
  )

  /**
   * onLessonCompletedEvent comes from an inline fragment, so it is null for any event whose type
   * is not LessonCompletedEvent.
   */
  data class CompletedLesson(
    val __typename: String,
    val onLessonCompletedEvent: OnLessonCompletedEvent?
  )

  data class LessonsHome(
    val themeLessons: List<ThemeLesson>?,
    val subjects: List<Subject>?,
    val selectedSubject: SelectedSubject?
  )

  data class ThemeLesson(
    val lessons: List<Lesson>?,
    val theme: String
  )

  data class Subject(
    val __typename: String,
    val summarySubject: SummarySubject
  )

  data class SelectedSubject(
    val id: String
  )

  data class OnLessonCompletedEvent(
    val lessonWithCompletion: LessonWithCompletion
  )

  /**
   * This class has the same name as the fragment class, so the field type is written fully
   * qualified to avoid a clash.
   */
  data class LessonWithCompletion(
    val __typename: String,
    val lessonWithCompletion: me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
  )

  data class Lesson(
    val __typename: String,
    val lessonWithCompletion: me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
  )

  companion object {
    const val OPERATION_ID: String = "63f219244c27fa929cf4247c38d4d2b4d9e692f99b9430f1e352eb369e0cf768"

    /**
     * The raw GraphQL document of this operation, including its fragments.
     */
    @Suppress(names = ["KotlinRedundantDiagnosticSuppress", "DEPRECATION"])
    val OPERATION_DOCUMENT: String
      get() = "query SummaryDashboard(${'$'}userId: ID!, ${'$'}subjectId: ID) { learnProfile(userId: ${'$'}userId) { __typename ...profileSummary completedLessons: engagementEvents { __typename ... on LessonCompletedEvent { lessonWithCompletion: lesson { __typename ...LessonWithCompletion } } } } lessonsHome(subjectId: ${'$'}subjectId, userId: ${'$'}userId) { themeLessons { lessons { __typename ...LessonWithCompletion } theme } subjects { __typename ...summarySubject } selectedSubject { id } } }  fragment profileSummary on UserLearnProfile { id state level completedLessonCount }  fragment LessonWithCompletion on LessonWithCompletion { lesson { id title thumbnail video description } completion { lessonId completedDate } }  fragment summarySubject on Subject { id name }"

    const val OPERATION_NAME: String = "SummaryDashboard"
  }
}
