/*
 * Selects two required string fields, value and text, for an item fragment as a flat Apollo
 * selection list; a null in either field breaks the non-null type.
 */
package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import me.greenlight.learn.data.graphql.type.GraphQLString

public object itemSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "value",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "text",
          type = GraphQLString.type.notNull()
      ).build()
  )
}
