/*
 * Defines the SetSelectedSkinMutation GraphQL mutation for the Apollo Kotlin runtime: its text,
 * name and ID, how the required input variable is serialized, and the typed result.
 * serializeVariables writes input through the variables adapter when the request is built.
 * adapter() parses the reply into Data, and rootField() gives the selection tree rooted at the
 * Mutation type. The result nests setSelectedSkin, then userLearnProfile, whose id and
 * selectedSkin are the only profile fields requested.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import me.greenlight.learn.data.graphql.adapter.SetSelectedSkinMutation_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.SetSelectedSkinMutation_VariablesAdapter
import me.greenlight.learn.data.graphql.selections.SetSelectedSkinMutationSelections
import me.greenlight.learn.data.graphql.type.SetSelectedSkinInput

data class SetSelectedSkinMutation(
  val input: SetSelectedSkinInput
) : Mutation<SetSelectedSkinMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SetSelectedSkinMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetSelectedSkinMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = me.greenlight.learn.data.graphql.type.Mutation.type
    )
    .selections(selections = SetSelectedSkinMutationSelections.__root)
    .build()
  }

  data class Data(
    val setSelectedSkin: SetSelectedSkin
  ) : Mutation.Data

  data class SetSelectedSkin(
    val userLearnProfile: UserLearnProfile
  )

  /**
   * selectedSkin is nullable, so the returned profile may have no skin set.
   */
  data class UserLearnProfile(
    val id: String,
    val selectedSkin: String?
  )

  companion object {
    const val OPERATION_ID: String = "60e87d48d4c6e3e60e21e5ef86d3c1fb49ad7f7d45e70672b3e81e21fe5a7c5c"

    /**
     * Rebuilt on each read; ${'$'} yields a literal dollar sign so $input stays part of the
     * GraphQL text instead of becoming a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetSelectedSkinMutation(${'$'}input: SetSelectedSkinInput!) { setSelectedSkin(input: ${'$'}input) { userLearnProfile { id selectedSkin } } }"

    const val OPERATION_NAME: String = "SetSelectedSkinMutation"
  }
}
