/*
 * Describes one GraphQL query that takes a profile id and asks whether that profile can be
 * claimed, along with its XP, coins, level and progress figures. The Apollo runtime reads the id,
 * document and name from this object, writes profileId through the variables adapter, and maps the
 * reply into Data and EvalProfileClaim through the response adapter. The field tree built from the
 * selections is rooted at the schema's Query type.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.adapter.EvalProfileClaimQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.EvalProfileClaimQuery_VariablesAdapter
import me.greenlight.learn.data.graphql.selections.EvalProfileClaimQuerySelections

data class EvalProfileClaimQuery(
    val profileId: String) : Query<EvalProfileClaimQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        EvalProfileClaimQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Passing false to obj() builds the object adapter without buffering the JSON reader first.
     */
    override fun adapter(): Adapter<Data> = EvalProfileClaimQuery_ResponseAdapter.Data.obj(
            false)

    override fun rootField(): CompiledField = CompiledField.Builder(
            name="data",
            type=me.greenlight.learn.data.graphql.type.Query.type
        )
        .selections(EvalProfileClaimQuerySelections.__root)
        .build()

    /**
     * evalProfileClaim is nullable, so callers must handle a reply where the server returns no
     * evaluation for the given id.
     */
    data class Data(
        val evalProfileClaim: EvalProfileClaim?
    ) : Query.Data

    /**
     * Only profileEligibleForClaim is non-null. Every numeric figure may be absent, and
     * progressToNextLevel is the only fractional value.
     */
    data class EvalProfileClaim(
        val profileEligibleForClaim: Boolean,
        val profileXps: Int?,
        val profileCoins: Int?,
        val level: Int?,
        val xpsToNextLevel: Int?,
        val progressToNextLevel: Double?
    )

    companion object {
        const val OPERATION_ID: String =
                "f3c1fc5599566ed8042c98626a7780311fb009d1b85748ac14e364d799074c51"

        const val OPERATION_NAME: String = "EvalProfileClaim"

        val OPERATION_DOCUMENT: String
          get() = "query EvalProfileClaim(${'$'}profileId: ID!) { evalProfileClaim(profileId: ${'$'}profileId) { profileEligibleForClaim profileXps profileCoins level xpsToNextLevel progressToNextLevel } }"
      }
}
