/*
 * Models one row of the destination list, which is either a section heading or an account with its
 * selection flag.
 */
package me.greenlight.movemoney.v2.destination

import me.greenlight.movemoney.v2.withdraw.data.Account

internal sealed interface DestinationListItem {
  data class SectionTitle(
    val title: String
  ) : DestinationListItem

  data class AccountItem(
    val account: Account.Destination,
    val selected: Boolean
  ) : DestinationListItem
}
