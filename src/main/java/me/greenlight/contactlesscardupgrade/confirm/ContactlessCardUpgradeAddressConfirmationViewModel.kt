/*
 * Runs the confirmation step of the contactless card upgrade, starting from a shipping address and
 * selected card ids read from saved-state arguments. Each user action does one of three things: it
 * rewrites the address in view state, emits a navigation or dialog side effect, or places the
 * order. Placing the order calls the repository on the IO scheduler, delivers results on main, and
 * keeps isLoading true from subscription until it succeeds or fails. Success logs an analytics
 * event and navigates with the delivery message; failure goes to emitError.
 */
package me.greenlight.contactlesscardupgrade.confirm

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import me.greenlight.contactlesscardupgrade.ContactlessCardUpgradeRepository
import me.greenlight.contactlesscardupgrade.confirm.ContactlessCardUpgradeAddressConfirmationSideEffect.NavigateToCardsAreOnTheWayScreen
import me.greenlight.contactlesscardupgrade.confirm.ContactlessCardUpgradeAddressConfirmationSideEffect.NavigateToChangeAddress
import me.greenlight.contactlesscardupgrade.confirm.ContactlessCardUpgradeAddressConfirmationSideEffect.NavigateToDashboard
import me.greenlight.contactlesscardupgrade.confirm.ContactlessCardUpgradeAddressConfirmationSideEffect.ShowDismissDialog
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

/**
 * Building the initial state throws IllegalArgumentException when "arg_shipping_address" or
 * "arg_selected_candidates" is absent, so the screen can't be built without both arguments.
 */
class ContactlessCardUpgradeAddressConfirmationViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    savedStateHandle: SavedStateHandle,
    private val contactlessCardUpgradeRepository: ContactlessCardUpgradeRepository,
    private val analytics: Analytics
) : MVIViewModel<
    ContactlessCardUpgradeAddressConfirmationUserAction,
    ContactlessCardUpgradeAddressConfirmationViewState,
    ContactlessCardUpgradeAddressConfirmationSideEffect>(
    initialState = ContactlessCardUpgradeAddressConfirmationViewState(
        address = savedStateHandle.get<String>("arg_shipping_address")
            ?: throw IllegalArgumentException("shipping address is required"),
        selectedCardIds = savedStateHandle.get<ArrayList<String>>("arg_selected_candidates")
            ?: throw IllegalArgumentException("selected ids is required")
    ),
    schedulersProvider = schedulersProvider
) {
    init {
        // Runs once per view model instance, at construction.
        analytics.logEvent("Card Order Confirmation Viewed")
    }

    override fun handleUserAction(action: ContactlessCardUpgradeAddressConfirmationUserAction, currentState: ContactlessCardUpgradeAddressConfirmationViewState) {
        when (action) {
            is ContactlessCardUpgradeAddressConfirmationUserAction.ConfirmOrderClicked -> orderContactlessCards(currentState.selectedCardIds)
            is ContactlessCardUpgradeAddressConfirmationUserAction.ChangeAddressClicked -> emitSideEffect(NavigateToChangeAddress)
            is ContactlessCardUpgradeAddressConfirmationUserAction.DeclineOfferClicked -> emitSideEffect(NavigateToDashboard)
            is ContactlessCardUpgradeAddressConfirmationUserAction.AddressEdited -> updateState {
                // Only view state changes: the order request sends just the selected card ids, so
                // an edited address never reaches the repository here.
                copy(address = action.address)
            }
            is ContactlessCardUpgradeAddressConfirmationUserAction.CancelButtonClicked -> emitSideEffect(ShowDismissDialog)
        }
    }

    private fun orderContactlessCards(selectedCardIds: List<String>) {
        // subscribeOn runs the request on the IO scheduler and observeOn delivers its result on
        // the main scheduler; the subscription is kept through addToCompositeDisposable.
        contactlessCardUpgradeRepository.orderContactlessCards(selectedCardIds)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { updateState { copy(isLoading = true) } }
            .subscribe(
                { response ->
                    updateState { copy(isLoading = false) }
                    // "card_id" carries the whole list of selected ids rather than one id, so a
                    // single event covers every card in the order.
                    analytics.logEvent(
                        "Contactless Card Ordered", mapOf(
                            "transaction_type" to "reissue",
                            "card_id" to selectedCardIds,
                            "card_type" to "contactless_black_vertical"
                        )
                    )
                    // The response's delivery message passes unchanged to the next screen.
                    emitSideEffect(
                        NavigateToCardsAreOnTheWayScreen(response.deliveryMessage)
                    )
                },
                {
                    // The flag is cleared on failure too, so a failed order doesn't leave the
                    // screen stuck in its loading state.
                    updateState { copy(isLoading = false) }
                    emitError(it)
                }
            )
            .addToCompositeDisposable()
    }
}
