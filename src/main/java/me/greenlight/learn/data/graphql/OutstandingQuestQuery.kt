/*
 * Describes the variable-free GraphQL query that fetches the user's outstanding quests, each
 * expanded through the quest fragment. The Apollo runtime sends document() or id() together with
 * name(), writes no variables, and parses the reply through adapter() into Data. rootField() gives
 * the same selection tree, rooted at the Query type, so the operation text, the selections and the
 * response adapter must stay in step.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.adapter.OutstandingQuestQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.fragment.Quest
import me.greenlight.learn.data.graphql.selections.OutstandingQuestQuerySelections

class OutstandingQuestQuery : Query<OutstandingQuestQuery.Data> {
  /**
   * The query carries no fields, so equality checks only that the other object has the same
   * runtime class; any two instances compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other.javaClass == this.javaClass
  }

  /**
   * Hashing the class instead of any state keeps this consistent with equals, so all instances
   * share one hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "OutstandingQuest"

  override fun id(): String = OPERATION_ID

  /**
   * The operation declares no variables, so nothing is written here.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj(false) wraps the response adapter as an object adapter with its buffered flag off.
   */
  override fun adapter(): Adapter<Data> = OutstandingQuestQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = me.greenlight.learn.data.graphql.type.Query.type
    ).selections(OutstandingQuestQuerySelections.__root).build()
  }

  /**
   * Both the list and each of its entries may be null, so callers must handle a missing list as
   * well as null items.
   */
  data class Data(
    val outstandingQuests: List<OutstandingQuest?>?
  ) : Query.Data

  /**
   * quest holds the quest fragment's fields read from this same JSON object; __typename is kept
   * because the fragment spread selects it.
   */
  data class OutstandingQuest(
    val __typename: String,
    val quest: Quest
  )

  companion object {
    const val OPERATION_ID: String =
        "a264d0df8927c92d36a4ba2889807548a37bc39b68f488007a1b4dfaa376d2c9"

    /**
     * The text includes the task and certificate fragments because quest refers to them; every
     * fragment used must travel with the operation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query OutstandingQuest { outstandingQuests { __typename ...quest } }  fragment task on LessonTask { lessonId name criteriaDescription minStars }  fragment certificate on Certificate { id awardType name description screenTitle screenInstructions screenTerms screenCTA shareText thumbnail imageUrl screenTerms screenTermsHighlightedText screenTermsLink }  fragment quest on Quest { callToAction callToActionTitle description heroImage thumbnail title titleAndProgress totalTasks completedTasks bannerImage certificate { name } nextTask { __typename name ... on LessonTask { __typename ...task } } certificate { __typename ...certificate } }"

    const val OPERATION_NAME: String = "OutstandingQuest"
  }
}
