/*
 * Defines the closed set of actions for the peer-to-peer payment screens: saving a child's payment
 * preferences, toggling payments, picking or searching contacts, handling device-contacts
 * permission, and noting navigation. Each action extends BaseAction, and because the class is
 * sealed a `when` over it can be exhaustive without an else branch.
 */
package me.greenlight.p2p.paylink

import me.greenlight.p2p.utils.SearchContactsListItem
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class PeerToPeerAction : BaseAction() {
    /**
     * Approval mode is held as three separate booleans for each direction, outgoing and incoming,
     * rather than as one value.
     */
    data class SavePreferences(
        val childId: Int,
        val shouldAllowPayments: Boolean,

        val isAlwaysRequireApprovalOutgoing: Boolean,
        val isNeverRequireApprovalOutgoing: Boolean,
        val isRequireApprovalOverThresholdOutgoing: Boolean,

        val isAlwaysRequireApprovalIncoming: Boolean,
        val isNeverRequireApprovalIncoming: Boolean,
        val isRequireApprovalOverThresholdIncoming: Boolean,
    ) : PeerToPeerAction()

    object Noop : PeerToPeerAction()
    object Navigated : PeerToPeerAction()

    data class StartSettings(val childId: Int) : PeerToPeerAction()
    data class ToggleAllowPayments(val shouldAllowPayments: Boolean) : PeerToPeerAction()

    object ClickChooseContactFromDevice : PeerToPeerAction()

    object ClickEnterContactManually : PeerToPeerAction()

    object ClickDenyDeviceContactsAccess : PeerToPeerAction()

    object ClickAllowDeviceContactsAccess : PeerToPeerAction()

    data class StartContactsSearch(val hasDeviceContactsAccessPermission: Boolean): PeerToPeerAction()

    object RetrieveDeviceContacts : PeerToPeerAction()

    /**
     * Carries the contact list to search together with the new query text.
     */
    data class QueryTextChange(val currentText: String, val contactsList: List<SearchContactsListItem>) : PeerToPeerAction()

    /**
     * The balance travels as a String, not a number.
     */
    data class ClickContact(
        val contact: SearchContactsListItem,
        val spendAnywhereBalance: String,
    ) : PeerToPeerAction()

    object ClickSearchBarClicker : PeerToPeerAction()

    object ShowGoToSettingsForPermissionsDialog: PeerToPeerAction()

    object ClearQueryTextButtonClick : PeerToPeerAction()
}
