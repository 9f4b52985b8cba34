package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An avatar skin the user can acquire
 */
class Skin {
  companion object {
    /**
     * Declaring Award as an interface lets Award fragments match Skin objects.
     */
    val type: ObjectType = ObjectType.Builder("Skin")
        .interfaces(listOf(Award.type))
        .build()
  }
}
