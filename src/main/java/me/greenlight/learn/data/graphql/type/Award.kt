/*
 * Declares the schema interface Award as an Apollo compiled type.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.InterfaceType

public class Award {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Award").build()
  }
}
