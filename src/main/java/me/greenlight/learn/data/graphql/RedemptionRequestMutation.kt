package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.adapter.RedemptionRequestMutation_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.RedemptionRequestMutation_VariablesAdapter
import me.greenlight.learn.data.graphql.selections.RedemptionRequestMutationSelections
import me.greenlight.learn.data.graphql.type.RedemptionRequestInput

/**
 * Describes the GraphQL mutation that sends a redemption request and gets back the user's
 * learn-profile id and coin count. The one constructor property, input, is the operation's
 * variable. Being a data class, two mutations are equal when their inputs are equal. The runtime
 * writes input through serializeVariables, sends the document or id, and parses the reply through
 * adapter() into Data.
 */
data class RedemptionRequestMutation(
  val input: RedemptionRequestInput
) : Mutation<RedemptionRequestMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RedemptionRequestMutation"

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which writes this mutation's input as the $input
    // variable.
    RedemptionRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RedemptionRequestMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = me.greenlight.learn.data.graphql.type.Mutation.type
    ).selections(RedemptionRequestMutationSelections.__root).build()
  }

  /**
   * requestRedemption and userLearnProfile are non-null, but coins may be null, so callers must
   * handle a missing balance.
   */
  data class Data(
    val requestRedemption: RequestRedemption
  ) : Mutation.Data

  data class RequestRedemption(
    val userLearnProfile: UserLearnProfile
  )

  data class UserLearnProfile(
    val id: String,
    val coins: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "790b79684667d1118969d2eb486911e4c2904844208dececd5d5e31744183c55"

    /**
     * The ${'$'} template gives a literal dollar sign, so the text declares the required
     * RedemptionRequestInput! variable named input.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RedemptionRequestMutation(${'$'}input: RedemptionRequestInput!) { requestRedemption(input: ${'$'}input) { userLearnProfile { id coins } } }"

    const val OPERATION_NAME: String = "RedemptionRequestMutation"
  }
}
