/*
 * Describes the variable-free GraphQL query that loads a single sample lesson, expanded through
 * the lesson fragment. The Apollo runtime sends document() or id() with name(), writes no
 * variables, and reads the reply through adapter() into Data. rootField() gives the selection tree
 * rooted at the Query type. The text, the selections and the response adapter have to agree, so a
 * change to the lesson fragment touches all three.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.adapter.ParentSampleLessonQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.data.graphql.selections.ParentSampleLessonQuerySelections

class ParentSampleLessonQuery : Query<ParentSampleLessonQuery.Data> {
  /**
   * Since the query has no fields, equality checks only the runtime class, and any two instances
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other.javaClass == this.javaClass
  }

  /**
   * Hashes the class, matching equals, so every instance gives the same hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ParentSampleLesson"

  override fun id(): String = OPERATION_ID

  /**
   * No variables are declared, so the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ParentSampleLessonQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = me.greenlight.learn.data.graphql.type.Query.type
    ).selections(ParentSampleLessonQuerySelections.__root).build()
  }

  /**
   * parentSampleLesson may be null, which callers must handle before reading the lesson.
   */
  data class Data(
    val parentSampleLesson: ParentSampleLesson?
  ) : Query.Data

  /**
   * lesson holds the lesson fragment's fields read from the same JSON object that also carries
   * __typename.
   */
  data class ParentSampleLesson(
    val __typename: String,
    val lesson: Lesson
  )

  companion object {
    const val OPERATION_ID: String =
        "29ab304b41ff02194aedd5fe68c4df8b0a667aeae13b93c013559f5bd26d35cd"

    /**
     * The lesson fragment pulls in quest, which in turn needs task and certificate, and item is
     * used by several segment types, so all five fragments are sent. Inside the multiple-choice
     * segment, answer is aliased to answerValue. This gives it a response key separate from the
     * answer selected by the binary-choice segment in the same segments list, so the two are not
     * merged under one key.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ParentSampleLesson { parentSampleLesson { __typename ...lesson } }  fragment item on LessonSegmentItem { value text }  fragment task on LessonTask { lessonId name criteriaDescription minStars }  fragment certificate on Certificate { id awardType name description screenTitle screenInstructions screenTerms screenCTA shareText thumbnail imageUrl screenTerms screenTermsHighlightedText screenTermsLink }  fragment quest on Quest { callToAction callToActionTitle description heroImage thumbnail title titleAndProgress totalTasks completedTasks bannerImage certificate { name } nextTask { __typename name ... on LessonTask { __typename ...task } } certificate { __typename ...certificate } }  fragment lesson on Lesson { id xps coins intro { title description image } segments { __typename id title xps ... on LessonContentSegment { body image audio } ... on LessonVideoSegment { video } ... on LessonTestSegment { feedback { correctAnswerTitle correctAnswerBody correctAnswerImage incorrectAnswerTitle incorrectAnswerBody incorrectAnswerImage } } ... on LessonBinaryChoiceSegment { statement answer } ... on LessonMultipleChoiceSegment { question options { __typename ...item } answerValue: answer } ... on LessonScenarioSegment { scenario showOptionsAction image options { item { __typename ...item } feedback feedbackImage } } ... on LessonCategorySegment { itemsToCategorize { category item { __typename ...item } } categoryOption1 { __typename ...item } categoryOption2 { __typename ...item } } ... on LessonGameSegment { templateUrl mediumScoreXps lowScoreXps questions { question options { __typename ...item } answer } } } outro { title image successImage } subject { id name selector { image selectedBackgroundColor selectedTextColor unselectedBackgroundColor unselectedTextColor } } colorTheme { background accent1 accent2 text textOnAccent } quests { __typename ...quest } }"

    const val OPERATION_NAME: String = "ParentSampleLesson"
  }
}
