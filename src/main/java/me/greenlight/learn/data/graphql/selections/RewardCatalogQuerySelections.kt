/*
 * Describes, as Apollo compiled selections, the reward catalog query: a catalog with a description
 * and groups, each group holding items paired with an availability flag. Each catalog item carries
 * its identity, display text, cost and value with their currencies, optional animations and a view
 * template, plus a skin reference that is read only for skin items. The private lists are nested
 * by passing each into its parent's selections(), innermost first, because object properties
 * initialize in declaration order and a forward reference would capture null. __root is the only
 * public entry.
 */
package me.greenlight.learn.data.graphql.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import me.greenlight.learn.data.graphql.type.Catalog
import me.greenlight.learn.data.graphql.type.CatalogGroup
import me.greenlight.learn.data.graphql.type.CatalogItem
import me.greenlight.learn.data.graphql.type.CatalogItemWithAvailability
import me.greenlight.learn.data.graphql.type.Currency
import me.greenlight.learn.data.graphql.type.GraphQLBoolean
import me.greenlight.learn.data.graphql.type.GraphQLFloat
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.IssuerType

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "RemoveRedundantBackticks", "LocalVariableName", "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate", "UNUSED_ANONYMOUS_PARAMETER", "OVERRIDE_BY_INLINE",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RedundantExplicitType", "CanBeVal")
public object RewardCatalogQuerySelections {
  /**
   * Read only when the item's __typename is SkinCatalogItem, in which case skinReference is
   * required.
   */
  private val __onSkinCatalogItem: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "skinReference",
    type = GraphQLID.type.notNull()
  ).build()
  )

  /**
   * The cost currency and the value currency below select the same three fields: a required name
   * and issuer, and an optional description.
   */
  private val __costCurrency: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "description",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "issuer",
    type = IssuerType.type.notNull()
  ).build()
  )

  private val __valueCurrency: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "description",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "issuer",
    type = IssuerType.type.notNull()
  ).build()
  )

  /**
   * __typename is read so the SkinCatalogItem fragment can be matched per item, while every field
   * outside the fragment applies to all items. cost and value are both required floats, each
   * paired with its own currency selection.
   */
  private val __item: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "description",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "thumbnail",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "cost",
    type = GraphQLFloat.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "preRedeemAnimation",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "postRedeemAnimation",
    type = GraphQLString.type
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "SkinCatalogItem",
    possibleTypes = listOf(
      "SkinCatalogItem",
    )
  ).selections(__onSkinCatalogItem).build(),
  CompiledField.Builder(
    name = "costCurrency",
    type = Currency.type.notNull()
  ).selections(__costCurrency).build(),
  CompiledField.Builder(
    name = "value",
    type = GraphQLFloat.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "valueCurrency",
    type = Currency.type.notNull()
  ).selections(__valueCurrency).build(),
  CompiledField.Builder(
    name = "issuer",
    type = IssuerType.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "viewTemplate",
    type = GraphQLString.type
  ).build()
  )

  /**
   * Each entry wraps an item with a required available flag, so availability is read on the
   * catalog entry rather than on the item.
   */
  private val __items: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "item",
    type = CatalogItem.type.notNull()
  ).selections(__item).build(),
  CompiledField.Builder(
    name = "available",
    type = GraphQLBoolean.type.notNull()
  ).build()
  )

  /**
   * items is a non-null list of non-null entries; ((T.notNull()).list()).notNull() reads from the
   * inside out, so neither the list nor any element may be null, though the list may be empty.
   */
  private val __groups: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "items",
    type = ((CatalogItemWithAvailability.type.notNull()).list()).notNull()
  ).selections(__items).build()
  )

  /**
   * groups uses the same non-null list of non-null wrapping, while description may be null.
   */
  private val __rewardCatalog: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "description",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "groups",
    type = ((CatalogGroup.type.notNull()).list()).notNull()
  ).selections(__groups).build()
  )

  /**
   * The query has no arguments, and rewardCatalog itself may come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "rewardCatalog",
    type = Catalog.type
  ).selections(__rewardCatalog).build()
  )
}
