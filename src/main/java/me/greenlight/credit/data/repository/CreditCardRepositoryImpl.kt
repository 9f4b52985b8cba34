/*
 * Implements the card repository by calling CardApi, unwrapping each result with getOrThrow and
 * converting it to the returned model. Every method takes the same three steps: make the API call,
 * hand any error to CreditApiErrorLogger under one shared tag plus an endpoint path label, then
 * map the value with toCardResponse or toCardSummaryResponse.
 */
package me.greenlight.credit.data.repository

import javax.inject.Inject
import me.greenlight.credit.data.api.CardApi
import me.greenlight.credit.data.api.CreditApiErrorLogger
import me.greenlight.credit.data.models.ActiveCardRequest
import me.greenlight.credit.data.models.CardResponse
import me.greenlight.credit.data.models.CardSummaryResponse
import me.greenlight.credit.data.models.toCardResponse
import me.greenlight.credit.data.models.toCardSummaryResponse
import me.greenlight.credit.data.utils.getOrThrow
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class CreditCardRepositoryImpl @Inject constructor(
    private val creditCardApi: CardApi,
    private val creditApiErrorLogger: CreditApiErrorLogger,
) : CreditCardRepository {
    companion object {
        /**
         * Shared first argument to every logCreditError call in this class.
         */
        private const val CREDIT_CARD_REPOSITORY_TAG = "CreditCardRepository"

    }

    /**
     * Builds ActiveCardRequest positionally as lastFour, then expiration; the log label holds no
     * card id because activation takes none.
     */
    override suspend fun activateCard(
        lastFour: String,
        expiration: String,
    ): CardResponse =
        creditCardApi.activateCard(
            ActiveCardRequest(
                lastFour,
                expiration
            )
        ).getOrThrow { e ->
            creditApiErrorLogger.logCreditError(CREDIT_CARD_REPOSITORY_TAG, "cards/activate", e)
        }.toCardResponse()


    /**
     * The log label embeds the card id, so for id "42" an error is logged under cards/42/unlock.
     */
    override suspend fun unlockCard(id: String): CardResponse = creditCardApi.unlockCard(id)
        .getOrThrow { e ->
            creditApiErrorLogger.logCreditError(CREDIT_CARD_REPOSITORY_TAG, "cards/$id/unlock", e)
        }.toCardResponse()

    /**
     * Same flow as unlockCard, with the label ending in lock instead.
     */
    override suspend fun lockCard(id: String): CardResponse = creditCardApi.lockCard(id)
        .getOrThrow { e ->
            creditApiErrorLogger.logCreditError(CREDIT_CARD_REPOSITORY_TAG, "cards/$id/lock", e)
        }.toCardResponse()

    /**
     * The summary result is mapped with toCardSummaryResponse rather than toCardResponse.
     */
    override suspend fun cardSummary(): CardSummaryResponse = creditCardApi.cardSummary()
        .getOrThrow { e ->
            creditApiErrorLogger.logCreditError(CREDIT_CARD_REPOSITORY_TAG, "cards/summary", e)
        }.toCardSummaryResponse()
}
