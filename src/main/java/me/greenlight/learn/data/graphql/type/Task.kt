package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * A task - most commonly an assessment or lesson
 */
class Task {
  companion object {
    /**
     * An interface, so results arrive as concrete types that implement Task.
     */
    val type: InterfaceType = InterfaceType.Builder("Task").build()
  }
}
