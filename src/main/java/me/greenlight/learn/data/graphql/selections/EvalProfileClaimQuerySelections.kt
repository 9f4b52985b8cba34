/*
 * Describes the selection for the evalProfileClaim query. It takes a profileId variable and reads
 * whether that profile is eligible for a claim, along with its XP, coin and level figures.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.type.EvalProfileClaimPayload
import me.greenlight.learn.data.graphql.type.GraphQLBoolean
import me.greenlight.learn.data.graphql.type.GraphQLFloat
import me.greenlight.learn.data.graphql.type.GraphQLInt

public object EvalProfileClaimQuerySelections {
  /**
   * Only profileEligibleForClaim is non-null, and every figure may be absent. progressToNextLevel
   * is a Float, while the other figures are Ints.
   */
  private val evalProfileClaim: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profileEligibleForClaim",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "profileXps",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "profileCoins",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "level",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "xpsToNextLevel",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "progressToNextLevel",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Unlike the claim mutation's payload, EvalProfileClaimPayload is nullable here. The whole
   * evalProfileClaim result may therefore be null even when profileId is supplied.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "evalProfileClaim",
      type = EvalProfileClaimPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "profileId",
        value = CompiledVariable("profileId")
      ).build()
    )).selections(evalProfileClaim).build()
  )
}
