/*
 * Holds the address, chosen card ids and loading flag for one screen.
 */
package me.greenlight.contactlesscardupgrade.confirm

data class ContactlessCardUpgradeAddressConfirmationViewState(
    val address: String? = null,
    val selectedCardIds: List<String> = emptyList(),
    val isLoading: Boolean = false,
)
