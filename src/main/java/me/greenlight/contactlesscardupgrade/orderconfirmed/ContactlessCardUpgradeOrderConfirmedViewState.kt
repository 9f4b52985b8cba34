/*
 * Holds the delivery text shown in the body of the order-confirmed screen.
 */
package me.greenlight.contactlesscardupgrade.orderconfirmed

data class ContactlessCardUpgradeOrderConfirmedViewState(
    val deliveryMessage: String = ""
)
