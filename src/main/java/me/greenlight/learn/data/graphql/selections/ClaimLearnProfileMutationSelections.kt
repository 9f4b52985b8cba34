/*
 * Describes the selection for the claimLearnProfile mutation. It passes the operation's input
 * variable as the single input argument and reads back only the claimed profile's coin count.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.type.ClaimLearnProfilePayload
import me.greenlight.learn.data.graphql.type.GraphQLInt
import me.greenlight.learn.data.graphql.type.UserLearnProfile

public object ClaimLearnProfileMutationSelections {
  private val claimedProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "coins",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * claimedProfile is declared non-null, but the coins value selected on it may still be null.
   */
  private val claimLearnProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "claimedProfile",
      type = UserLearnProfile.type.notNull()
    ).selections(claimedProfile).build()
  )

  /**
   * The payload is also declared non-null, so coins is the only nullable value anywhere in this
   * selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "claimLearnProfile",
      type = ClaimLearnProfilePayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(claimLearnProfile).build()
  )
}
