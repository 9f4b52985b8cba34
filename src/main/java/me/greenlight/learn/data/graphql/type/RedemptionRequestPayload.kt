package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Returned when submitting a Redemption Request
 */
class RedemptionRequestPayload {
  /**
   * The name string must match the server's GraphQL type name exactly.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("RedemptionRequestPayload").build()
  }
}
