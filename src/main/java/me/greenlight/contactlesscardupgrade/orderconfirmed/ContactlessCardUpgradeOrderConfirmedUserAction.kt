/*
 * Lists the taps the order-confirmed fragment can pass to its view model.
 */
package me.greenlight.contactlesscardupgrade.orderconfirmed

sealed class ContactlessCardUpgradeOrderConfirmedUserAction {
    object CloseScreenClicked : ContactlessCardUpgradeOrderConfirmedUserAction()
}
