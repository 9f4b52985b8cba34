/*
 * Describes, as Apollo compiled selections, the mutation that sets a user's selected skin:
 * setSelectedSkin is called with the input variable, and the response returns the profile's id and
 * its selected skin id. Each selection list is declared before the list that nests it, so it is
 * already initialized when used.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.SetSelectedSkinPayload
import me.greenlight.learn.data.graphql.type.UserLearnProfile

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "RemoveRedundantBackticks", "LocalVariableName", "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate", "UNUSED_ANONYMOUS_PARAMETER", "OVERRIDE_BY_INLINE",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantExplicitType", "CanBeVal")
public object SetSelectedSkinMutationSelections {
  /**
   * selectedSkin is a nullable id, so the returned profile may carry no selected skin, while id is
   * always required.
   */
  private val __userLearnProfile: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "selectedSkin",
    type = GraphQLID.type
  ).build()
  )

  private val __setSelectedSkin: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "userLearnProfile",
    type = UserLearnProfile.type.notNull()
  ).selections(__userLearnProfile).build()
  )

  /**
   * Both the setSelectedSkin payload and its userLearnProfile are declared non-null, and the whole
   * input object comes from one variable.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "setSelectedSkin",
    type = SetSelectedSkinPayload.type.notNull()
  ).arguments(listOf(
    CompiledArgument.Builder(
      name = "input",
      value = CompiledVariable("input")
    ).build()
  )).selections(__setSelectedSkin).build()
  )
}
