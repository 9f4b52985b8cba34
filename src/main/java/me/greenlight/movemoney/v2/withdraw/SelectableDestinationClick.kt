/*
 * Click handler that forwards a destination to the callback only when it is marked selectable;
 * clicks on other destinations do nothing.
 */
package me.greenlight.movemoney.v2.withdraw

import me.greenlight.movemoney.v2.withdraw.data.Account

internal class SelectableDestinationClick(private val onDestinationSelected: (Account.Destination) -> Unit) : (Account.Destination) -> Unit {

    override fun invoke(destination: Account.Destination) {
        if (destination.selectable) onDestinationSelected(destination)
    }
}
