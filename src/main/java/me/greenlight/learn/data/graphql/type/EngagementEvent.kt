/*
 * Registers the schema interface EngagementEvent, whose concrete types selections pick out through
 * fragments.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.InterfaceType

public class EngagementEvent {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("EngagementEvent").build()
  }
}
