package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Grouping of the different tangible rewards a user has earned
 */
class RewardRedemptions {
  /**
   * The name string must match the schema's RewardRedemptions type exactly.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("RewardRedemptions").build()
  }
}
