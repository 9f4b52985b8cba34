/*
 * Describes, as Apollo compiled selections, a share details query that reads a hero image, screen
 * title, description, call-to-action text, share link, share text and terms.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.ShareDetails

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "RemoveRedundantBackticks", "LocalVariableName", "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate", "UNUSED_ANONYMOUS_PARAMETER", "OVERRIDE_BY_INLINE",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantExplicitType", "CanBeVal")
public object ShareDetailsQuerySelections {
  /**
   * Each of the seven fields is a nullable string, so any of them may be null in a response.
   */
  private val __shareDetails: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "heroImage",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "screenTitle",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "description",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "screenCTA",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "shareLink",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "shareText",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "terms",
    type = GraphQLString.type
  ).build()
  )

  /**
   * shareDetails takes no arguments and may itself be null; the nested list is declared first so
   * it is initialized before __root refers to it.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "shareDetails",
    type = ShareDetails.type
  ).selections(__shareDetails).build()
  )
}
