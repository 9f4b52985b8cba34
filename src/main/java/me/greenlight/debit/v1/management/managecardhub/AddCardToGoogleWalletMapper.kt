/*
 * Maps a provisioning response to an AddCardToGoogleWallet state holding the response's
 * opaquePaymentCard.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.platform.core.data.card.ProvisionResponse

object AddCardToGoogleWalletMapper : (ProvisionResponse) -> CardsState {
    override fun invoke(provisionResponse: ProvisionResponse) =
        CardsState.AddCardToGoogleWallet(provisionResponse.opaquePaymentCard)
}
