package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Result returned when completing a request to set a skin
 */
class SetSelectedSkinPayload {
  /**
   * The name string must match the schema's SetSelectedSkinPayload type exactly.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("SetSelectedSkinPayload").build()
  }
}
