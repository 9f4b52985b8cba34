package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.Reward

public object rewardRedemptionGroupSelections {
  private val rewards: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Reward",
          possibleTypes = listOf("Reward")
      ).selections(rewardSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "category",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "rewards",
          type = Reward.type.notNull().list().notNull()
      ).selections(rewards).build()
  )
}
