/*
 * Registers the schema interface CatalogItem so compiled selections can reference it.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.InterfaceType

public class CatalogItem {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("CatalogItem").build()
  }
}
