/*
 * Inputs from the address confirmation screen, which the view model turns into an order request, a
 * side effect or a view state update.
 */
package me.greenlight.contactlesscardupgrade.confirm

sealed class ContactlessCardUpgradeAddressConfirmationUserAction {

    object ChangeAddressClicked : ContactlessCardUpgradeAddressConfirmationUserAction()

    object ConfirmOrderClicked : ContactlessCardUpgradeAddressConfirmationUserAction()

    object DeclineOfferClicked : ContactlessCardUpgradeAddressConfirmationUserAction()

    object CancelButtonClicked : ContactlessCardUpgradeAddressConfirmationUserAction()

    /**
     * Replaces the address held in view state, and nothing checks its content.
     */
    data class AddressEdited(val address: String) : ContactlessCardUpgradeAddressConfirmationUserAction()
}
