/*
 * Turns each incoming state into updates of the UI model. For the handled state types it pushes
 * new data models onto the subjects held by the previous UI model and returns the model to use
 * next. The (previous model, state) -> next model shape fits an RxJava scan accumulator. Most
 * branches return the same instance and act only through emissions on its subjects. Two branches
 * also return a copy carrying new data.
 */
package me.greenlight.p2p.paylink

import io.reactivex.functions.BiFunction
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
import me.greenlight.p2p.paylink.ui.PeerToPeerUiModel

class PeerToPeerReducer : BiFunction<PeerToPeerUiModel, PeerToPeerState, PeerToPeerUiModel> {

    override fun apply(previousModel: PeerToPeerUiModel, state: PeerToPeerState): PeerToPeerUiModel {
        // Stays the same instance unless a branch replaces it with a copy, so spendAnywhereBalance
        // and deviceContacts changes are visible only through the returned value.
        var model = previousModel

        when (state) {
            is PeerToPeerState.Loading -> previousModel.loading.onNext(LoadingDataModel(true))
            is PeerToPeerState.SettingsStarted -> {
                val settings = state.settingsConfiguration

                previousModel.allowPayments.onNext(AllowPaymentsDataModel(settings.shouldAllowPayments))
                previousModel.preferences.onNext(
                    PreferencesDataModel(
                        settings.sendingPreference,
                        settings.receivingPreference
                    )
                )
            }
            is PeerToPeerState.AllowPaymentsToggled -> previousModel.allowPayments.onNext(
                AllowPaymentsDataModel(
                    state.shouldAllowPayments
                )
            )
            is PeerToPeerState.ContactsSearchStarted -> {
                previousModel.spendingBalance.onNext(SpendingBalanceDataModel(state.spendingBalance))
                // The balance is emitted for display and also stored in the returned copy.
                model = previousModel.copy(spendAnywhereBalance = state.spendingBalance)
            }
            is PeerToPeerState.DeviceContactsAccessPermissionsDenied -> {
                previousModel.searchBar.onNext(SearchBarDataModel(false))
                // Across states, PermissionsDataModel's three flags have one set at a time. Denied
                // sets the third, the justification fly-up sets the first, the request sets the
                // second, and contact retrieval clears all three.
                previousModel.permissions.onNext(PermissionsDataModel(false, false, true))
            }
            is PeerToPeerState.ContactsAccessPermissionsUnrequested -> {
                previousModel.searchBar.onNext(SearchBarDataModel(true))
            }
            is PeerToPeerState.ShowDeviceContactsAccessJustificationFlyUp -> {
                previousModel.permissions.onNext(PermissionsDataModel(true, false, false))
            }
            is PeerToPeerState.ShowGoToSettingsForPermissionsDialog -> previousModel.dialogs.onNext(
                DialogDataModel(state.dialogConfig)
            )
            is PeerToPeerState.RequestDeviceContactAccessPermission -> {
                previousModel.permissions.onNext(PermissionsDataModel(false, true, false))
            }
            is PeerToPeerState.DeviceContactsRetrieved -> {
                // Only this branch emits LoadingDataModel(false), so the indicator turned on by
                // Loading stays on until contacts arrive. The search bar is hidden, and the
                // contacts list is both emitted and kept in the copy.
                previousModel.loading.onNext(LoadingDataModel(false))
                previousModel.searchBar.onNext(SearchBarDataModel(false))
                previousModel.permissions.onNext(PermissionsDataModel(false, false, false))
                previousModel.contacts.onNext(ContactsDataModel(state.contacts))
                model = previousModel.copy(deviceContacts = state.contacts)
            }
            is PeerToPeerState.UpdateSearchContactsAdapterList -> {
                previousModel.contacts.onNext(ContactsDataModel(state.contacts))
                previousModel.clearQueryTextButton.onNext(
                    ClearQueryTextButtonDataModel(state.shouldShowClearButton)
                )
                previousModel.queryErrorState.onNext(QueryErrorDataModel((state.shouldShowError)))
            }
            else -> Unit
        }


        // States without a branch emit nothing and return the previous model unchanged.
        return model
    }
}
