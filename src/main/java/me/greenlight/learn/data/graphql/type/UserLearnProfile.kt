package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Container for a user's progress on Learn
 */
class UserLearnProfile {
  /**
   * The name string must match the schema's UserLearnProfile type exactly.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("UserLearnProfile").build()
  }
}
