/*
 * Declares the suspending card operations the credit feature calls: activating a card from its
 * last four digits and expiration, locking and unlocking it, and fetching a card summary.
 */
package me.greenlight.credit.data.repository

import me.greenlight.credit.data.models.CardResponse
import me.greenlight.credit.data.models.CardSummaryResponse
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface CreditCardRepository {
    suspend fun activateCard(
        lastFour: String,
        expiration: String,
    ): CardResponse

    /**
     * Lock and unlock address a card by id, while activation takes card details instead.
     */
    suspend fun unlockCard(id: String): CardResponse
    suspend fun lockCard(id: String): CardResponse

    suspend fun cardSummary(): CardSummaryResponse
}
