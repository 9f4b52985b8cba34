package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A theme with a set selection of available lessons
 *
 */
class ThemeLessons {
  /**
   * The name string must match the schema's ThemeLessons type exactly.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("ThemeLessons").build()
  }
}
