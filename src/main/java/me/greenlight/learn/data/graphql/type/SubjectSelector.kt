package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Present the user with a Subject selector
 *
 */
class SubjectSelector {
  /**
   * The name string must match the schema's SubjectSelector type exactly.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("SubjectSelector").build()
  }
}
