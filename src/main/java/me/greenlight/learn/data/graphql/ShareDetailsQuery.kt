/*
 * Declares a GraphQL query with no variables that fetches one share screen's content, and hands
 * the Apollo runtime its text, id, name, response adapter and root field selections. The runtime
 * parses the response's "data" object through adapter() into Data, where shareDetails and every
 * one of its fields may be null.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import me.greenlight.learn.data.graphql.adapter.ShareDetailsQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.selections.ShareDetailsQuerySelections

class ShareDetailsQuery() : Query<ShareDetailsQuery.Data> {
  /**
   * Equality and hashing use the class alone because the query has no variables, so any two
   * instances are interchangeable.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Intentionally empty: there are no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj(false) wraps the Data adapter without buffering, which suffices because nothing in that
   * adapter rewinds the reader.
   */
  override fun adapter(): Adapter<Data> = ShareDetailsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = me.greenlight.learn.data.graphql.type.Query.type
  )
    .selections(ShareDetailsQuerySelections.__root)
    .build()

  public data class Data(
    public val shareDetails: ShareDetails?,
  ) : Query.Data

  public data class ShareDetails(
    public val heroImage: String?,
    public val screenTitle: String?,
    public val description: String?,
    public val screenCTA: String?,
    public val shareLink: String?,
    public val shareText: String?,
    public val terms: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2f41b661978634b2a2a360c71ba19fb0b3d1290b4bda31c7bfb3e4791499f910"

    /**
     * The selected field names must match ShareDetails and the response adapter's names, or those
     * fields come back null.
     */
    public val OPERATION_DOCUMENT: String = "query ShareDetails { shareDetails { heroImage screenTitle description screenCTA shareLink shareText terms } }"

    public const val OPERATION_NAME: String = "ShareDetails"
  }
}
