package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Different components of rewards which may be coupled (example:
 * points + a Skin)
 *
 */
class RewardRedemptionGroup {
  /**
   * The name string must match the schema's RewardRedemptionGroup type exactly.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("RewardRedemptionGroup").build()
  }
}
