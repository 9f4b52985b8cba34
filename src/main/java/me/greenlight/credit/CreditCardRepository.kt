/*
 * Declares the Single-based card operations: listing and summarising cards, activating one,
 * locking or unlocking by id, and provisioning with a request body.
 */
package me.greenlight.credit

import io.reactivex.Single

import me.greenlight.platform.core.data.credit.card.CreditCardListResponse
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryResponse
import me.greenlight.platform.core.data.credit.card.CreditProvisionRequest
import me.greenlight.platform.core.data.credit.card.CreditProvisionResponse

interface CreditCardRepository {
    fun getCards(): Single<CreditCardListResponse>
    fun getCardsSummary(): Single<CreditCardSummaryResponse>
    /**
     * Activation takes the last four digits and expiration rather than an id, unlike lock, unlock
     * and provision.
     */
    fun activateCard(lastFour: String, expiration: String): Single<CreditCardResponse>
    fun lockCard(id: String): Single<CreditCardResponse>
    fun unlockCard(id: String): Single<CreditCardResponse>
    fun provision(id: String, creditProvisionRequest: CreditProvisionRequest): Single<CreditProvisionResponse>
}
