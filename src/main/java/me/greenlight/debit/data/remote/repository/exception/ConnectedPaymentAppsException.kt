/*
 * Exception for a failed connected-payment-apps toggle, where the current state picks the verb:
 * connected means disabling was attempted.
 */
package me.greenlight.debit.data.remote.repository.exception

class ConnectedPaymentAppsException(cardId: String, isCurrentlyConnected: Boolean) : Exception(
    "Error ${
        if (isCurrentlyConnected) "disabling"
        else "enabling"
    } connected payment apps for card with ID $cardId",
)
