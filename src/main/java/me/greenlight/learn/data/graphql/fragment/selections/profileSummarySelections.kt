/*
 * Lists the flat, scalar-only fields of the profile summary fragment as Apollo compiled
 * selections, with no nested objects or type conditions.
 */
package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLInt
import me.greenlight.learn.data.graphql.type.ProfileState

// Compiled field selections of the profile summary fragment.
public object profileSummarySelections {
  /**
   * id and state are required, while level and completedLessonCount are nullable integers that may
   * be absent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = ProfileState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "level",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "completedLessonCount",
      type = GraphQLInt.type
    ).build()
  )
}
