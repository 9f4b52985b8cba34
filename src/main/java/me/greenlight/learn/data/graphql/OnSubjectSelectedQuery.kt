/*
 * Defines a GraphQL query that fetches the lessons of one subject, grouped by theme, and turns the
 * reply into Data. The Apollo client takes the operation text, name and identifier from the
 * companion constants, writes the id variable through the variables adapter, and reads the
 * response through the response adapter. Each returned entry keeps its __typename next to the
 * ThemeLessons fragment data, which carries the theme, its lessons with their quests, and their
 * completion ratio and stars.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import me.greenlight.learn.data.graphql.adapter.OnSubjectSelectedQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.OnSubjectSelectedQuery_VariablesAdapter
import me.greenlight.learn.data.graphql.fragment.ThemeLessons
import me.greenlight.learn.data.graphql.selections.OnSubjectSelectedQuerySelections

data class OnSubjectSelectedQuery(
  val id: String,
) : Query<OnSubjectSelectedQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the id property of this instance as the query's only variable, through the variables
    // adapter.
    OnSubjectSelectedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = OnSubjectSelectedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = me.greenlight.learn.data.graphql.type.Query.type
    )
    .selections(OnSubjectSelectedQuerySelections.__root)
    .build()

  data class Data(
    val subjectLessons: List<SubjectLesson>?,
  ) : Query.Data

  data class SubjectLesson(
    val __typename: String,
    val themeLessons: ThemeLessons,
  )

  companion object {
    const val OPERATION_ID: String =
        "707cded67bbb006a222b58921b53c93b81e5cd8b64caf63ffc219eb40fbe6f80"

    val OPERATION_DOCUMENT: String
      get() = "query OnSubjectSelected(\$id: ID!) { subjectLessons(subjectId: \$id) { __typename ...themeLessons } }  fragment task on LessonTask { lessonId name criteriaDescription minStars }  fragment certificate on Certificate { id awardType name description screenTitle screenInstructions screenTerms screenCTA shareText thumbnail imageUrl screenTerms screenTermsHighlightedText screenTermsLink }  fragment quest on Quest { callToAction callToActionTitle description heroImage thumbnail title titleAndProgress totalTasks completedTasks bannerImage certificate { name } nextTask { __typename name ... on LessonTask { __typename ...task } } certificate { __typename ...certificate } }  fragment themeLessons on ThemeLessons { theme lessons { lesson { id title thumbnail xps coins quests { __typename ...quest } } completion { successRatio stars } } }"

    const val OPERATION_NAME: String = "OnSubjectSelected"
  }
}
