/*
 * Describes the LearnUserProfile query, which asks for learnProfile with no argument and reads it
 * through the same userLearnProfile fragment as LearnUserIdProfileQuery. With no variables,
 * serializeVariables writes nothing, and equality and hash depend only on the runtime class. The
 * response adapter turns the JSON into Data, whose learnProfile is null when the server returns
 * null.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.adapter.LearnUserProfileQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.fragment.UserLearnProfile
import me.greenlight.learn.data.graphql.selections.LearnUserProfileQuerySelections

public class LearnUserProfileQuery : Query<LearnUserProfileQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun adapter(): Adapter<Data> = LearnUserProfileQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree for the data root of the Query type comes from
   * LearnUserProfileQuerySelections.__root, and it must match the fields in the query text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      type = me.greenlight.learn.data.graphql.type.Query.type,
      name = "data"
    ).selections(LearnUserProfileQuerySelections.__root).build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public data class Data(
    public val learnProfile: LearnProfile?,
  ) : Query.Data

  /**
   * __typename is kept next to the fragment data, so the object's concrete type name stays
   * available.
   */
  public data class LearnProfile(
    public val __typename: String,
    public val userLearnProfile: UserLearnProfile,
  )

  public companion object {
    public const val OPERATION_ID: String = "a936072a16125a5edbffe89a94ee4d57b03770a4d436b4181442cf4d169342e9"

    public const val OPERATION_NAME: String = "LearnUserProfile"

    /**
     * The fragment text matches LearnUserIdProfileQuery field for field, and the only difference
     * is that the root field has no userId argument.
     */
    public val OPERATION_DOCUMENT: String =
        "query LearnUserProfile { learnProfile { __typename ...userLearnProfile } }  fragment userLearnProfile on UserLearnProfile { id state coins xps health maxHealth healthRefreshHours level xpsToNextLevel progressToNextLevel learnVisible selectedSkin landingScreen customerServiceCode awards { __typename ... on Badge { id name description image } } engagementEvents { __typename ... on LessonCompletedEvent { lesson { lesson { heroImage id title } } } } completedLessonCount skins { id reference name image heroImage description } }"
  }
}
