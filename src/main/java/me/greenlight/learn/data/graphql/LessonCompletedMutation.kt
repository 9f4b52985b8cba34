/*
 * Describes a GraphQL mutation that records a finished lesson using a RecordLessonCompletedInput,
 * for use with Apollo. The operation's text, name and id come from the companion constants.
 * Variables are written by the variables adapter, and the server reply is parsed by the response
 * adapter into Data, which holds recordLessonCompleted with its results and optional rewards.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import me.greenlight.learn.data.graphql.adapter.LessonCompletedMutation_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.LessonCompletedMutation_VariablesAdapter
import me.greenlight.learn.data.graphql.selections.LessonCompletedMutationSelections
import me.greenlight.learn.data.graphql.type.RecordLessonCompletedInput

data class LessonCompletedMutation(
    val input: RecordLessonCompletedInput,
) : Mutation<LessonCompletedMutation.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables adapter reads `input` from this whole object when it writes the JSON
        // variables.
        LessonCompletedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data response adapter so it reads the reply as a JSON object.
     */
    override fun adapter(): Adapter<Data> = LessonCompletedMutation_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data", has the schema's Mutation type, and uses selections that
     * mirror the fields requested in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = me.greenlight.learn.data.graphql.type.Mutation.type
    )
    .selections(selections = LessonCompletedMutationSelections.__root)
    .build()

    data class Data(
        val recordLessonCompleted: LessonCompletedMutation.RecordLessonCompleted,
    ) : Mutation.Data

    /**
     * `results` is always present, but `rewards` may be null, and so may any entry inside it.
     */
    data class RecordLessonCompleted(
        val results: LessonCompletedMutation.Results,
        val rewards: List<LessonCompletedMutation.Reward?>?,
    )

    data class Results(
        val successRatio: Double,
        val healthDemerit: Int,
        val earnedXps: Int,
        val earnedCoins: Int,
        val stars: Int,
        val newHighScore: Boolean,
    )

    data class Reward(
        val redemptionRequestId: String,
    )

    companion object {
        const val OPERATION_ID: String = "f7a265b47ff6c4601ac1a85ab42b1ed741e9544d9b1245fb96c5001d2e3f9184"

        /**
         * ${'$'} puts a literal dollar sign in the text, so `$input` is sent as a GraphQL variable
         * instead of being treated as a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation LessonCompleted(${'$'}input: RecordLessonCompletedInput!) { recordLessonCompleted(input: ${'$'}input) { results { successRatio healthDemerit earnedXps earnedCoins stars newHighScore } rewards { redemptionRequestId } } }"

        const val OPERATION_NAME: String = "LessonCompleted"
    }
}
