/*
 * Defines a closed set of state updates for a peer-to-peer screen, each variant carrying one slice
 * of state: a dialog config, contact results, visibility flags, balance text or payment
 * preferences. Because the class is sealed, a `when` over it can be exhaustive without an else
 * branch.
 */
package me.greenlight.p2p.paylink.ui

import com.drameza.ui.dialog.DialogConfig
import me.greenlight.p2p.utils.ReceivingPreference
import me.greenlight.p2p.utils.SearchContactsListItem
import me.greenlight.p2p.utils.SendingPreference

sealed class PeerToPeerDataModel {
    data class DialogDataModel(
        val dialogConfig: DialogConfig
    ): PeerToPeerDataModel()

    data class ContactsDataModel(
        val contacts: List<SearchContactsListItem>
    ): PeerToPeerDataModel()

    data class QueryErrorDataModel(
        val shouldShowError: Boolean
    ): PeerToPeerDataModel()

    data class ClearQueryTextButtonDataModel(
        val shouldShowButton: Boolean
    ): PeerToPeerDataModel()

    data class SpendingBalanceDataModel(
        val spendingBalance: String
    ): PeerToPeerDataModel()

    data class AllowPaymentsDataModel(
        val shouldAllowPayments: Boolean
    ): PeerToPeerDataModel()

    /**
     * Both preferences travel in one update, so a sender must supply the current value of the one
     * it is not changing.
     */
    data class PreferencesDataModel(
        val sendingPreference: SendingPreference,
        val receivingPreference: ReceivingPreference
    ): PeerToPeerDataModel()

    data class LoadingDataModel(
        val isLoading: Boolean
    ): PeerToPeerDataModel()

    /**
     * With the default, `SearchBarDataModel()` hides the clicker.
     */
    data class SearchBarDataModel(
        val shouldShowSearchBarClicker: Boolean = false
    ): PeerToPeerDataModel()

    /**
     * All three flags default to false, so a caller names only the flag it wants set.
     */
    data class PermissionsDataModel(
        val shouldShowContactsAccessJustificationFlyUp: Boolean = false,
        val shouldRequestDeviceContactsAccess: Boolean = false,
        val shouldShowGiveDeviceContactsAccessCard: Boolean = false
    ): PeerToPeerDataModel()
}
