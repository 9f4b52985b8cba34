/*
 * Describes, as Apollo compiled selections, the reward redemptions query for one profile:
 * rewardRedemptions is called with the profileId variable, and its items are read through the
 * shared reward redemption group fragment. The lists are declared innermost first so each exists
 * when its parent is built.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import me.greenlight.learn.data.graphql.fragment.selections.rewardRedemptionGroupSelections
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.RewardRedemptionGroup
import me.greenlight.learn.data.graphql.type.RewardRedemptions

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "RemoveRedundantBackticks", "LocalVariableName", "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate", "UNUSED_ANONYMOUS_PARAMETER", "OVERRIDE_BY_INLINE",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantExplicitType", "CanBeVal")
public object RewardRedemptionQuerySelections {
  /**
   * Reads __typename so each item can be checked against RewardRedemptionGroup before the
   * fragment's fields apply.
   */
  private val __items: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "RewardRedemptionGroup",
    possibleTypes = listOf(
      "RewardRedemptionGroup",
    )
  ).selections(rewardRedemptionGroupSelections.__root).build()
  )

  /**
   * items is a non-null list of non-null groups, so it may be empty, but neither the list nor any
   * entry may be null.
   */
  private val __rewardRedemptions: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "items",
    type = ((RewardRedemptionGroup.type.notNull()).list()).notNull()
  ).selections(__items).build()
  )

  /**
   * rewardRedemptions itself is nullable, and its profileId argument is bound by name to the
   * operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "rewardRedemptions",
    type = RewardRedemptions.type
  ).arguments(listOf(
    CompiledArgument.Builder(
      name = "profileId",
      value = CompiledVariable("profileId")
    ).build()
  )).selections(__rewardRedemptions).build()
  )
}
