/*
 * Describes a GraphQL query with no variables that asks for the referral component's enabled flag,
 * title and button text, using Apollo's Query contract. The query reports its name, id and
 * document text, adapter() supplies the parser that turns the response JSON into Data, and
 * rootField() supplies the selection tree rooted at the schema's Query type.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.adapter.ReferralComponentQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.selections.ReferralComponentQuerySelections

class ReferralComponentQuery : Query<ReferralComponentQuery.Data> {
    /**
     * With no variables, every instance is interchangeable, so equality and hashing depend only on
     * the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_NAME = "ReferralComponent"
        const val OPERATION_ID = "3e38163504f381c92422420ca71922f64fe894b43db484ef10d3fd70a483fec1"
        val OPERATION_DOCUMENT: String
            get() = """query ReferralComponent { referralComponent { enabled title buttonText } }"""
    }

    /**
     * These literals repeat the companion constants, so any change must be made in both places to
     * keep them matching.
     */
    override fun name(): String = "ReferralComponent"
    override fun id(): String = "3e38163504f381c92422420ca71922f64fe894b43db484ef10d3fd70a483fec1"
    override fun document(): String = "query ReferralComponent { referralComponent { enabled title buttonText } }"

    override fun adapter(): Adapter<Data> = ReferralComponentQuery_ResponseAdapter.Data.obj()

    /**
     * Left empty because the query declares no variables to write.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", me.greenlight.learn.data.graphql.type.Query.type)
      .selections(ReferralComponentQuerySelections.__root)
      .build()

    /**
     * referralComponent is nullable, so a response without that object still parses and yields
     * Data with null.
     */
    data class Data(
        val referralComponent: ReferralComponent?
    ) : Query.Data

    data class ReferralComponent(
        val enabled: Boolean,
        val title: String,
        val buttonText: String
    )
}
