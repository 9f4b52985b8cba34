/*
 * Lists the one-time events the order-confirmed view model can send to its fragment.
 */
package me.greenlight.contactlesscardupgrade.orderconfirmed

sealed class ContactlessCardUpgradeOrderConfirmedSideEffect {
    object GoBackToDashboard : ContactlessCardUpgradeOrderConfirmedSideEffect()
}
