/*
 * Describes the LearnUserIdProfile query, which fetches the learn profile of the user with the
 * given id through the userLearnProfile fragment. Because this is a data class, two queries are
 * equal exactly when their id values match. serializeVariables hands the query to the variables
 * adapter to write its variables, and the response adapter builds Data from the returned JSON.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.adapter.LearnUserIdProfileQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.adapter.LearnUserIdProfileQuery_VariablesAdapter
import me.greenlight.learn.data.graphql.fragment.UserLearnProfile
import me.greenlight.learn.data.graphql.selections.LearnUserIdProfileQuerySelections

/**
 * id backs the non-null ID! variable $id, which the document passes as learnProfile's userId
 * argument.
 */
public data class LearnUserIdProfileQuery(
  public val id: String,
) : Query<LearnUserIdProfileQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * The whole query is passed to the variables adapter, which writes its variables into the
   * request.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LearnUserIdProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = LearnUserIdProfileQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      type = me.greenlight.learn.data.graphql.type.Query.type,
      name = "data"
    ).selections(LearnUserIdProfileQuerySelections.__root).build()

  /**
   * learnProfile is null when the server returns null for it, for example when it finds no profile
   * for the given id.
   */
  public data class Data(
    public val learnProfile: LearnProfile?,
  ) : Query.Data

  public data class LearnProfile(
    public val __typename: String,
    public val userLearnProfile: UserLearnProfile,
  )

  public companion object {
    public const val OPERATION_ID: String = "bd3c3691d0645973d1c452de3980cd58fd4dd2422a3d62892311b00a72279ab0"

    public const val OPERATION_NAME: String = "LearnUserIdProfile"

    /**
     * ${'$'} is Kotlin's escape for a literal dollar sign, so the text reads $id: ID! and userId:
     * $id rather than interpolating a Kotlin value.
     */
    public val OPERATION_DOCUMENT: String =
        "query LearnUserIdProfile(${'$'}id: ID!) { learnProfile(userId: ${'$'}id) { __typename ...userLearnProfile } }  fragment userLearnProfile on UserLearnProfile { id state coins xps health maxHealth healthRefreshHours level xpsToNextLevel progressToNextLevel learnVisible selectedSkin landingScreen customerServiceCode awards { __typename ... on Badge { id name description image } } engagementEvents { __typename ... on LessonCompletedEvent { lesson { lesson { heroImage id title } } } } completedLessonCount skins { id reference name image heroImage description } }"
  }
}
