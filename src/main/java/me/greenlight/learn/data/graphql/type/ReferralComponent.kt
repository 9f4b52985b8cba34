package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A component that provides a way to giveaway a free (reward) and/or
 * bonus
 *
 */
class ReferralComponent {
  /**
   * Type metadata only; the name must match the schema's ReferralComponent.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("ReferralComponent").build()
  }
}
