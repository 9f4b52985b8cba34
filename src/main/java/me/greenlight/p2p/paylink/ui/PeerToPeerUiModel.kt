/*
 * Holds one PublishSubject for each section of the peer-to-peer screen, plus two plain values: the
 * device contact list and a balance string. Each new instance gets its own fresh subjects through
 * the default arguments. getModelSubjects gathers the ten subjects under their shared
 * PeerToPeerDataModel supertype, so callers can handle every stream the same way. Because these
 * are PublishSubjects, a subscriber only receives items emitted after it subscribes.
 */
package me.greenlight.p2p.paylink.ui

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.p2p.paylink.ui.PeerToPeerDataModel.AllowPaymentsDataModel
import me.greenlight.p2p.paylink.ui.PeerToPeerDataModel.ClearQueryTextButtonDataModel
import me.greenlight.p2p.paylink.ui.PeerToPeerDataModel.ContactsDataModel
import me.greenlight.p2p.paylink.ui.PeerToPeerDataModel.DialogDataModel
import me.greenlight.p2p.paylink.ui.PeerToPeerDataModel.LoadingDataModel
import me.greenlight.p2p.paylink.ui.PeerToPeerDataModel.PermissionsDataModel
import me.greenlight.p2p.paylink.ui.PeerToPeerDataModel.PreferencesDataModel
import me.greenlight.p2p.paylink.ui.PeerToPeerDataModel.QueryErrorDataModel
import me.greenlight.p2p.paylink.ui.PeerToPeerDataModel.SearchBarDataModel
import me.greenlight.p2p.paylink.ui.PeerToPeerDataModel.SpendingBalanceDataModel
import me.greenlight.p2p.utils.SearchContactsListItem

/**
 * Since this is a data class, copy() passes the same subject references unless they are replaced,
 * so a copy shares its streams with the instance it came from.
 */
data class PeerToPeerUiModel(

    val loading: PublishSubject<LoadingDataModel> = PublishSubject.create(),

    val allowPayments: PublishSubject<AllowPaymentsDataModel> = PublishSubject.create(),

    val preferences: PublishSubject<PreferencesDataModel> = PublishSubject.create(),

    val spendingBalance: PublishSubject<SpendingBalanceDataModel> = PublishSubject.create(),

    val permissions: PublishSubject<PermissionsDataModel> = PublishSubject.create(),

    val searchBar: PublishSubject<SearchBarDataModel> = PublishSubject.create(),

    val contacts: PublishSubject<ContactsDataModel> = PublishSubject.create(),

    val dialogs: PublishSubject<DialogDataModel> = PublishSubject.create(),

    val clearQueryTextButton: PublishSubject<ClearQueryTextButtonDataModel> = PublishSubject.create(),

    val queryErrorState: PublishSubject<QueryErrorDataModel> = PublishSubject.create(),

    val deviceContacts: List<SearchContactsListItem> = ArrayList(),

    val spendAnywhereBalance: String = ""
) {

    /**
     * Returns the ten subjects in declaration order. deviceContacts and spendAnywhereBalance are
     * left out because they are not streams.
     */
    fun getModelSubjects(): List<Subject<out PeerToPeerDataModel>> = listOf(
        loading,
        allowPayments,
        preferences,
        spendingBalance,
        permissions,
        searchBar,
        contacts,
        dialogs,
        clearQueryTextButton,
        queryErrorState
    )

    companion object {

        // Each call builds a new instance with new subjects, an empty contact list and an empty
        // balance string.
        fun default() = PeerToPeerUiModel()
    }
}
