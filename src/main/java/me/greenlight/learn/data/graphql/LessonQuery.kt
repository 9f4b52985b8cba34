/*
 * Defines a GraphQL query that fetches one lesson by its identifier, together with its completion
 * record, and turns the reply into nested data classes. The Apollo client takes the operation
 * text, name and identifier from the companion constants, writes the lessonId variable through the
 * variables adapter, and reads the response into Data through the response adapter. The nested
 * classes follow the selection set of the query text. Data holds an optional Lesson, which pairs
 * the fragment-backed Lesson1 with an optional Completion.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import me.greenlight.learn.data.graphql.adapter.LessonQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.LessonQuery_VariablesAdapter
import me.greenlight.learn.data.graphql.selections.LessonQuerySelections

data class LessonQuery(
  val lessonId: String,
) : Query<LessonQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands the JSON output of the variables, with lessonId taken from this instance, to the
    // variables adapter.
    LessonQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = LessonQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the schema Query type, using the selection tree held in
   * LessonQuerySelections.__root, which mirrors the fields in the query text.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = me.greenlight.learn.data.graphql.type.Query.type
    )
    .selections(LessonQuerySelections.__root)
    .build()

  data class Data(
    val lesson: Lesson?,
  ) : Query.Data

  data class Lesson(
    val lesson: Lesson1,
    val completion: Completion?,
  )

  data class Lesson1(
    val __typename: String,
    val lesson: me.greenlight.learn.data.graphql.fragment.Lesson,
  )

  data class Completion(
    val lessonId: String,
    val successRatio: Double,
    val healthDemerit: Int,
    val newHighScore: Boolean,
    val earnedXps: Int,
    val earnedCoins: Int,
    val stars: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "61d8b33d1054ccda6d55b379e00a65b1e8b80054ef633d3b7c68382f51e9b807"

    /**
     * The full query text, including every fragment that the lesson selection depends on (item,
     * task, certificate, quest and lesson), returned by document().
     */
    val OPERATION_DOCUMENT: String
      get() = "query Lesson(\$lessonId: ID!) { lesson(lessonId: \$lessonId) { lesson { __typename ...lesson } completion { lessonId successRatio healthDemerit newHighScore earnedXps earnedCoins stars } } }  fragment item on LessonSegmentItem { value text }  fragment task on LessonTask { lessonId name criteriaDescription minStars }  fragment certificate on Certificate { id awardType name description screenTitle screenInstructions screenTerms screenCTA shareText thumbnail imageUrl screenTerms screenTermsHighlightedText screenTermsLink }  fragment quest on Quest { callToAction callToActionTitle description heroImage thumbnail title titleAndProgress totalTasks completedTasks bannerImage certificate { name } nextTask { __typename name ... on LessonTask { __typename ...task } } certificate { __typename ...certificate } }  fragment lesson on Lesson { id xps coins intro { title description image } segments { __typename id title xps ... on LessonContentSegment { body image audio } ... on LessonVideoSegment { video } ... on LessonTestSegment { feedback { correctAnswerTitle correctAnswerBody correctAnswerImage incorrectAnswerTitle incorrectAnswerBody incorrectAnswerImage } } ... on LessonBinaryChoiceSegment { statement answer } ... on LessonMultipleChoiceSegment { question options { __typename ...item } answerValue: answer } ... on LessonScenarioSegment { scenario showOptionsAction image options { item { __typename ...item } feedback feedbackImage } } ... on LessonCategorySegment { itemsToCategorize { category item { __typename ...item } } categoryOption1 { __typename ...item } categoryOption2 { __typename ...item } } ... on LessonGameSegment { templateUrl mediumScoreXps lowScoreXps questions { question options { __typename ...item } answer } } } outro { title image successImage } subject { id name selector { image selectedBackgroundColor selectedTextColor unselectedBackgroundColor unselectedTextColor } } colorTheme { background accent1 accent2 text textOnAccent } quests { __typename ...quest } }"

    const val OPERATION_NAME: String = "Lesson"
  }
}
