/*
 * Lists, as Apollo compiled selections, what the redemption-request mutation sends and reads back:
 * the requestRedemption field called with the input variable, and from its payload the user's
 * profile id and coin count. __root nests __requestRedemption, which nests __userLearnProfile.
 * They are declared innermost first so each is initialized before its parent reads it.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLInt
import me.greenlight.learn.data.graphql.type.RedemptionRequestPayload
import me.greenlight.learn.data.graphql.type.UserLearnProfile

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "RemoveRedundantBackticks", "LocalVariableName", "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate", "UNUSED_ANONYMOUS_PARAMETER", "OVERRIDE_BY_INLINE",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantExplicitType", "CanBeVal")
public object RedemptionRequestMutationSelections {
  /**
   * coins is nullable, so a profile may come back without a balance, while id is required.
   */
  private val __userLearnProfile: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "coins",
    type = GraphQLInt.type
  ).build()
  )

  private val __requestRedemption: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "userLearnProfile",
    type = UserLearnProfile.type.notNull()
  ).selections(__userLearnProfile).build()
  )

  /**
   * The whole input object comes from one operation variable named input, and both the payload and
   * its profile are declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "requestRedemption",
    type = RedemptionRequestPayload.type.notNull()
  ).arguments(listOf(
    CompiledArgument.Builder(
      name = "input",
      value = CompiledVariable("input")
    ).build()
  )).selections(__requestRedemption).build()
  )
}
