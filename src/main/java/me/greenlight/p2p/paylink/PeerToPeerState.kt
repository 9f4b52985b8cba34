/*
 * Defines the closed set of state values for the peer-to-peer flow, each a BaseState. Values that
 * carry no data are singleton objects, and values that carry data, such as search results, a
 * clicked contact or a dialog configuration, are data classes. Because the class is sealed, a when
 * over these states can be exhaustive.
 */
package me.greenlight.p2p.paylink

import com.drameza.ui.dialog.DialogConfig
import me.greenlight.p2p.utils.PeerToPeerSettingsConfiguration
import me.greenlight.p2p.utils.SearchContactsListItem
import me.greenlight.platform.arch.legacy.base.BaseState

sealed class PeerToPeerState : BaseState() {
    object Noop : PeerToPeerState()
    object Loading : PeerToPeerState()
    object Navigated : PeerToPeerState()

    data class AllowPaymentsToggled(val shouldAllowPayments: Boolean) : PeerToPeerState()
    data class ContactsSearchStarted(val spendingBalance: String) : PeerToPeerState()
    object ClearQueryTextButtonClicked : PeerToPeerState()
    /**
     * The contact list, the error flag and the clear-button flag travel together, so all three
     * arrive in one state value.
     */
    data class UpdateSearchContactsAdapterList(
        val contacts: List<SearchContactsListItem>,
        val shouldShowError: Boolean,
        val shouldShowClearButton: Boolean
    ) : PeerToPeerState()

    data class ContactClicked(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String,
        val contactImageType: SearchContactsListItem.PeerToPeerContactImageType,
        val spendAnywhereBalance: String
    ) : PeerToPeerState()

    data class SettingsStarted(val settingsConfiguration: PeerToPeerSettingsConfiguration) : PeerToPeerState()
    object PreferencesSaved : PeerToPeerState()
    data class DeviceContactsRetrieved(val contacts: List<SearchContactsListItem>) : PeerToPeerState()
    /**
     * Permission outcomes are kept apart: never requested, denied, a dialog pointing to settings,
     * a request, and a justification fly-up.
     */
    object ContactsAccessPermissionsUnrequested : PeerToPeerState()
    object DeviceContactsAccessPermissionsDenied : PeerToPeerState()
    data class ShowGoToSettingsForPermissionsDialog(val dialogConfig: DialogConfig) : PeerToPeerState()

    object RequestDeviceContactAccessPermission : PeerToPeerState()

    object ShowDeviceContactsAccessJustificationFlyUp : PeerToPeerState()
}
