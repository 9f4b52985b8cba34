/*
 * Holds a reward category and its rewards, each pairing a typename with the shared Reward
 * fragment.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class RewardRedemptionGroup(
  val category: String?,
  val rewards: List<Reward>
) : Fragment.Data {
  data class Reward(
    val __typename: String,
    val reward: me.greenlight.learn.data.graphql.fragment.Reward
  )
}
