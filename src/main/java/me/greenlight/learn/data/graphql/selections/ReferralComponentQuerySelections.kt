/*
 * Defines the Apollo compiled selection for a query of the referral component, reading its enabled
 * flag, title and button text.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import me.greenlight.learn.data.graphql.type.GraphQLBoolean
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.ReferralComponent

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "RemoveRedundantBackticks", "LocalVariableName", "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate", "UNUSED_ANONYMOUS_PARAMETER", "OVERRIDE_BY_INLINE",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantExplicitType", "CanBeVal")
public object ReferralComponentQuerySelections {
  /**
   * All three fields are declared non-null, while the referralComponent field that holds them may
   * itself be null.
   */
  private val __referralComponent: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "enabled",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "title",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "buttonText",
    type = GraphQLString.type.notNull()
  ).build()
  )

  /**
   * The query takes no arguments; the nested list is declared above so it is initialized before
   * __root uses it.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "referralComponent",
    type = ReferralComponent.type
  ).selections(__referralComponent).build()
  )
}
