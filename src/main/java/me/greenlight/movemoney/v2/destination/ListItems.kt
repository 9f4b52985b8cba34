/*
 * Wraps the ordered rows of the destination list in one value.
 */
package me.greenlight.movemoney.v2.destination

internal data class ListItems(
  val data: List<DestinationListItem>
)
