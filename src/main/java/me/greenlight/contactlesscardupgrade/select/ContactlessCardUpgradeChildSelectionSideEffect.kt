/*
 * A one-time navigation event that carries the shipping address and the ids of the chosen cards.
 */
package me.greenlight.contactlesscardupgrade.select

sealed class ContactlessCardUpgradeChildSelectionSideEffect {
    data class NavigateToAddressConfirmationScreen(
        val address: String,
        val candidates: List<String>
    ) : ContactlessCardUpgradeChildSelectionSideEffect()
}
