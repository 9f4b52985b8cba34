/*
 * Defines the RewardRedemption GraphQL query for the Apollo Kotlin runtime: its text, name and ID,
 * how its optional profileId variable is written, and the typed result. When a request is sent,
 * serializeVariables writes the variables through the generated variables adapter. adapter() then
 * parses the reply into Data, and rootField() supplies the selection tree rooted at the Query
 * type. Data nests rewardRedemptions, then a list of Item entries, each carrying a
 * RewardRedemptionGroup fragment.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import me.greenlight.learn.data.graphql.adapter.RewardRedemptionQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.RewardRedemptionQuery_VariablesAdapter
import me.greenlight.learn.data.graphql.fragment.RewardRedemptionGroup
import me.greenlight.learn.data.graphql.selections.RewardRedemptionQuerySelections

data class RewardRedemptionQuery(
  val profileId: Optional<String?> = Optional.Absent
) : Query<RewardRedemptionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    RewardRedemptionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RewardRedemptionQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = me.greenlight.learn.data.graphql.type.Query.type
    )
    .selections(selections = RewardRedemptionQuerySelections.__root)
    .build()
  }

  /**
   * rewardRedemptions is nullable, so a successful reply can still carry no redemption list.
   */
  data class Data(
    val rewardRedemptions: RewardRedemptions?
  ) : Query.Data

  data class RewardRedemptions(
    val items: List<Item>
  )

  /**
   * These fields come from the ...rewardRedemptionGroup spread in the document, with __typename
   * selected beside it.
   */
  data class Item(
    val __typename: String,
    val rewardRedemptionGroup: RewardRedemptionGroup
  )

  companion object {
    const val OPERATION_ID: String = "81bbe4a48b9a5f08d24588a68dba55c4c585cdce063bbc0ee00df826ed58a45c"

    /**
     * A getter, so the string is rebuilt on each read; ${'$'} emits a literal dollar sign so
     * Kotlin does not treat $profileId as a template. Both fragments are included because
     * rewardRedemptionGroup spreads reward.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RewardRedemption(${'$'}profileId: ID) { rewardRedemptions(profileId: ${'$'}profileId) { items { __typename ...rewardRedemptionGroup } } }  fragment reward on Reward { redemptionRequestId expiresAt image thumbnail title description category method type createdAt }  fragment rewardRedemptionGroup on RewardRedemptionGroup { category rewards { __typename ...reward } }"

    const val OPERATION_NAME: String = "RewardRedemption"
  }
}
