/*
 * Screen state for the child selection step; the defaults mean loading, with no address, no
 * candidates and no way to continue.
 */
package me.greenlight.contactlesscardupgrade.select

data class ContactlessCardUpgradeChildSelectionViewState(
    val isLoading: Boolean = true,
    val shippingAddress: String = "",
    val candidates: List<ContactlessCardSelectionUpgradeCandidate> = emptyList(),
    val canContinue: Boolean = false
)
