/*
 * Maps the built-in GraphQL Boolean scalar to kotlin.Boolean for compiled selections.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
