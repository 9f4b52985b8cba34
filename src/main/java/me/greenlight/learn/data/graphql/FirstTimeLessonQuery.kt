/*
 * Describes the FirstTimeLesson GraphQL query for the Apollo Kotlin runtime by supplying its text,
 * name, id, response adapter and selection tree. The query takes no arguments, so
 * serializeVariables writes nothing and any two instances are equal. A JSON response is read
 * through FirstTimeLessonQuery_ResponseAdapter into Data, whose nullable firstTimeLesson wraps the
 * Lesson fragment.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.adapter.FirstTimeLessonQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.data.graphql.selections.FirstTimeLessonQuerySelections

public class FirstTimeLessonQuery : Query<FirstTimeLessonQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Nothing varies between instances, so equality and the hash below depend only on the runtime
   * class.
   */
  public override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * obj() wraps the Data adapter so that Data is read as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = FirstTimeLessonQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the compiled selection tree. It is a field named data on the schema's Query type, and
   * its children come from FirstTimeLessonQuerySelections.__root, which must mirror the query
   * text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      type = me.greenlight.learn.data.graphql.type.Query.type,
      name = "data"
    ).selections(FirstTimeLessonQuerySelections.__root).build()

  /**
   * The document declares no variables, so there is nothing to write.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * firstTimeLesson is null when the response carries null for that field.
   */
  public data class Data(
    public val firstTimeLesson: FirstTimeLesson?,
  ) : Query.Data

  /**
   * __typename is selected beside the lesson spread, and the fragment's fields live in lesson
   * rather than being flattened into this class.
   */
  public data class FirstTimeLesson(
    public val __typename: String,
    public val lesson: Lesson,
  )

  public companion object {
    /**
     * Returned by id() as a fixed identifier for this operation, separate from its text.
     */
    public const val OPERATION_ID: String = "c646fd3870aa5b7de900282140483fc608a5fca5aea39e41032104d092c3a73d"

    public const val OPERATION_NAME: String = "FirstTimeLesson"

    /**
     * The query text is followed by every fragment it reaches. lesson spreads item and quest, and
     * quest spreads task and certificate, so all five definitions must stay in the text or the
     * document is invalid.
     */
    public val OPERATION_DOCUMENT: String =
        "query FirstTimeLesson { firstTimeLesson { __typename ...lesson } }  fragment item on LessonSegmentItem { value text }  fragment task on LessonTask { lessonId name criteriaDescription minStars }  fragment certificate on Certificate { id awardType name description screenTitle screenInstructions screenTerms screenCTA shareText thumbnail imageUrl screenTerms screenTermsHighlightedText screenTermsLink }  fragment quest on Quest { callToAction callToActionTitle description heroImage thumbnail title titleAndProgress totalTasks completedTasks bannerImage certificate { name } nextTask { __typename name ... on LessonTask { __typename ...task } } certificate { __typename ...certificate } }  fragment lesson on Lesson { id xps coins intro { title description image } segments { __typename id title xps ... on LessonContentSegment { body image audio } ... on LessonVideoSegment { video } ... on LessonTestSegment { feedback { correctAnswerTitle correctAnswerBody correctAnswerImage incorrectAnswerTitle incorrectAnswerBody incorrectAnswerImage } } ... on LessonBinaryChoiceSegment { statement answer } ... on LessonMultipleChoiceSegment { question options { __typename ...item } answerValue: answer } ... on LessonScenarioSegment { scenario showOptionsAction image options { item { __typename ...item } feedback feedbackImage } } ... on LessonCategorySegment { itemsToCategorize { category item { __typename ...item } } categoryOption1 { __typename ...item } categoryOption2 { __typename ...item } } ... on LessonGameSegment { templateUrl mediumScoreXps lowScoreXps questions { question options { __typename ...item } answer } } } outro { title image successImage } subject { id name selector { image selectedBackgroundColor selectedTextColor unselectedBackgroundColor unselectedTextColor } } colorTheme { background accent1 accent2 text textOnAccent } quests { __typename ...quest } }"
  }
}
