/*
 * Declares the GraphQL object type named Reward for Apollo.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Possible rewards
 */
class Reward {
  companion object {
    val type: ObjectType = ObjectType.Builder("Reward").build()
  }
}
