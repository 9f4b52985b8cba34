/*
 * Defines a GraphQL query, with no variables, that fetches the reward catalog: an optional
 * description and groups of items, each item paired with an availability flag. The Query methods
 * hand the operation text, name and id from the companion object to the Apollo client. adapter()
 * turns the JSON response into the nested Data classes, and rootField() attaches the generated
 * selection set to the schema's Query root type.
 */
package me.greenlight.learn.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import me.greenlight.learn.data.graphql.adapter.RewardCatalogQuery_ResponseAdapter
import me.greenlight.learn.data.graphql.selections.RewardCatalogQuerySelections
import me.greenlight.learn.data.graphql.type.IssuerType

class RewardCatalogQuery : Query<RewardCatalogQuery.Data> {
  /**
   * Equality ignores everything except the runtime class, so any two instances are equal; this
   * holds because the query carries no variables or other state.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    if (this::class.java != other::class.java) return false
    return true
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the operation declares no variables, so nothing is written to the JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = RewardCatalogQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = me.greenlight.learn.data.graphql.type.Query.type
  )
  .selections(RewardCatalogQuerySelections.__root)
  .build()

  data class Data(
    val rewardCatalog: RewardCatalog?
  ) : Query.Data

  data class RewardCatalog(
    val description: String?,
    val groups: List<Group>
  )

  data class Group(
    val name: String,
    val items: List<Item>
  )

  data class Item(
    val item: Item1,
    val available: Boolean
  )

  /**
   * onSkinCatalogItem holds the `... on SkinCatalogItem` fragment from the document, so it is null
   * for items of other types. __typename shows which type came back.
   */
  data class Item1(
    val __typename: String,
    val id: String,
    val name: String,
    val description: String?,
    val thumbnail: String?,
    val cost: Double,
    val preRedeemAnimation: String?,
    val postRedeemAnimation: String?,
    val costCurrency: CostCurrency,
    val value: Double,
    val valueCurrency: ValueCurrency,
    val issuer: IssuerType,
    val viewTemplate: String?,
    val onSkinCatalogItem: OnSkinCatalogItem?
  )

  data class CostCurrency(
    val name: String,
    val description: String?,
    val issuer: IssuerType
  )

  data class ValueCurrency(
    val name: String,
    val description: String?,
    val issuer: IssuerType
  )

  data class OnSkinCatalogItem(
    val skinReference: String
  )

  companion object {
    const val OPERATION_ID: String = "b69f1c7dc87ee534fb46241f3fc3509c850cf0c28e1302dca3acaf7fe4a071b1"

    const val OPERATION_NAME: String = "RewardCatalog"

    /**
     * The selection in this text must stay in step with the Data classes, since the response
     * adapter builds those classes from these fields.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RewardCatalog { rewardCatalog { description groups { name items { item { __typename id name description thumbnail cost preRedeemAnimation postRedeemAnimation ... on SkinCatalogItem { skinReference } costCurrency { name description issuer } value valueCurrency { name description issuer } issuer viewTemplate } available } } } }"
  }
}
