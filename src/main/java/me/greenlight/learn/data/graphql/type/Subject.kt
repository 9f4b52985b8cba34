package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A subject is a collection of themes. The themes inside a subject are organized using a
 * series of themes. It also contains subject-level information such as title, presentation,
 * metadata and custom-props
 *
 */
class Subject {
  /**
   * Type metadata only; the themes and presentation fields are not held here.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("Subject").build()
  }
}
