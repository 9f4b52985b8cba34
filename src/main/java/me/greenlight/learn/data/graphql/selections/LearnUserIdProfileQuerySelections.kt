/*
 * Selects the learning profile of one user chosen by an operation variable, reading every profile
 * field through the shared userLearnProfile fragment rather than listing them here. The root has
 * one learnProfile field whose only sub-selections are __learnProfile, which is declared first so
 * it is initialized before the root uses it.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import me.greenlight.learn.data.graphql.fragment.selections.userLearnProfileSelections
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.UserLearnProfile

internal object LearnUserIdProfileQuerySelections {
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
   * The field argument userId takes its value from the operation variable named id, not userId, so
   * the variable that the query declares must keep that name for the lookup to resolve.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "learnProfile",
      type = UserLearnProfile.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("userId", CompiledVariable("id"))
      .build()))
    .selections(__learnProfile)
    .build()
  )
}
