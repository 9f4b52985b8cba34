package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Details about the content being shared via amulet URL
 */
class ShareDetails {
  /**
   * The name string must match the schema's ShareDetails type exactly.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("ShareDetails").build()
  }
}
