/*
 * Selects the learning profile without any argument, reading its fields through the shared
 * userLearnProfile fragment gated on the UserLearnProfile type name. Apart from the missing
 * argument, it has the same shape as LearnUserIdProfileQuerySelections.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.fragment.selections.userLearnProfileSelections
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.UserLearnProfile

internal object LearnUserProfileQuerySelections {
  private val __learnProfile = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserLearnProfile",
      possibleTypes = listOf("UserLearnProfile")
    )
    .selections(userLearnProfileSelections.__root)
    .build()
  )

  /**
   * With no arguments, this learnProfile field gets a different cache key from the
   * userId-qualified field of the other profile query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "learnProfile",
      type = UserLearnProfile.type
    )
    .selections(__learnProfile)
    .build()
  )
}
