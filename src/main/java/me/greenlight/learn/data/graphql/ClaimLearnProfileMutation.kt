/*
 * Describes one GraphQL mutation that sends a ClaimLearnProfileInput and reads back the claimed
 * profile's coin count. The Apollo runtime asks this object for its id, document and name, writes
 * the input through the variables adapter, and parses the reply into the nested Data,
 * ClaimLearnProfile and ClaimedProfile classes through the response adapter. Each instance only
 * carries its input and holds no mutable state.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.adapter.ClaimLearnProfileMutation_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.ClaimLearnProfileMutation_VariablesAdapter
import me.greenlight.learn.data.graphql.selections.ClaimLearnProfileMutationSelections
import me.greenlight.learn.data.graphql.type.ClaimLearnProfileInput

data class ClaimLearnProfileMutation(
    val input: ClaimLearnProfileInput
) : Mutation<ClaimLearnProfileMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The variables adapter writes the input as the JSON variables object, keyed by the $input
     * name that the document declares.
     */
    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        ClaimLearnProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Passing false to obj() builds the object adapter without buffering the JSON reader first.
     */
    override fun adapter(): Adapter<Data> = ClaimLearnProfileMutation_ResponseAdapter.Data.obj(
            false)

    /**
     * The field tree is rooted at the schema's Mutation type under "data", so the Apollo runtime
     * can walk the same selection the document requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name="data",
            type=me.greenlight.learn.data.graphql.type.Mutation.type
        )
        .selections(ClaimLearnProfileMutationSelections.__root)
        .build()

    data class Data(
        val claimLearnProfile: ClaimLearnProfile
    ) : Mutation.Data

    data class ClaimLearnProfile(
        val claimedProfile: ClaimedProfile
    )

    /**
     * Only coins may be null; the two wrapper objects are declared non-null, matching the
     * selection in the document.
     */
    data class ClaimedProfile(
        val coins: Int?
    )

    companion object {
        const val OPERATION_ID: String =
                "df9bd0af413fd211857b5113afdeb928cd2e1bbcedee8a77655d4bc0e5535dfc"

        const val OPERATION_NAME: String = "ClaimLearnProfileMutation"

        val OPERATION_DOCUMENT: String
          get() = "mutation ClaimLearnProfileMutation(${'$'}input: ClaimLearnProfileInput!) { claimLearnProfile(input: ${'$'}input) { claimedProfile { coins } } }"
      }
}
