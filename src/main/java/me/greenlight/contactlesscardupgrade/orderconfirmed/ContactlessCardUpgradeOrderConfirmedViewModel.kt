/*
 * Turns the OK tap into a return-to-dashboard event and keeps the delivery message as its state.
 * The message comes from the "arg_delivery_message" entry that the fragment's newInstance puts
 * into the arguments. It is read once, at construction, and no action changes the state
 * afterwards.
 */
package me.greenlight.contactlesscardupgrade.orderconfirmed

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

/**
 * Creation fails with IllegalArgumentException if the argument is missing, for example when the
 * fragment is built without newInstance.
 */
class ContactlessCardUpgradeOrderConfirmedViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    savedStateHandle: SavedStateHandle,
) : MVIViewModel<ContactlessCardUpgradeOrderConfirmedUserAction, ContactlessCardUpgradeOrderConfirmedViewState, ContactlessCardUpgradeOrderConfirmedSideEffect>(
    initialState = ContactlessCardUpgradeOrderConfirmedViewState(
        savedStateHandle.get<String>("arg_delivery_message")
            ?: throw IllegalArgumentException("delivery message is required")
    ),
    schedulersProvider = schedulersProvider,
) {
    override fun handleUserAction(
        action: ContactlessCardUpgradeOrderConfirmedUserAction,
        currentState: ContactlessCardUpgradeOrderConfirmedViewState
    ) {
        when (action) {
            ContactlessCardUpgradeOrderConfirmedUserAction.CloseScreenClicked -> {
                emitSideEffect(ContactlessCardUpgradeOrderConfirmedSideEffect.GoBackToDashboard)
            }
        }
    }
}
