/*
 * Declares suspend operations for card management, keyed by card or child id. Each one returns a
 * Result that holds either the decoded payload or a failure.
 */
package me.greenlight.debit.data.remote.repository

import me.greenlight.debit.data.remote.dto.BrazeOptionalCardDTO
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.CustomCardEligibilityDTO
import me.greenlight.debit.data.remote.dto.DebitCardActivationDTO
import me.greenlight.debit.data.remote.dto.DebitCardActivationResponseDTO
import me.greenlight.debit.data.remote.dto.ReplaceCardScreenDTO
import me.greenlight.debit.data.remote.dto.ResetPinResponseDTO

interface CardManagementRepository {

    /**
     * Takes the child id as an Int, whereas the card operations below take a String card id.
     */
    suspend fun getCardManagementInfo(childId: Int): Result<CardInformationDTO>

    suspend fun toggleCardLockState(
        cardId: String,
        shouldLockCard: Boolean,
    ): Result<Unit>

    suspend fun changePaymentAppsPermission(
        cardId: String,
        isCardAllowed: Boolean
    ): Result<Unit>

    /**
     * The payload itself may be null inside a successful Result, unlike the other reads here.
     */
    suspend fun getBrazeCustomCard(): Result<BrazeOptionalCardDTO?>

    suspend fun getCustomCardEligibility(cardId: String): Result<CustomCardEligibilityDTO>

    suspend fun getReplaceCardScreenMetadata(cardId: String): Result<ReplaceCardScreenDTO>

    /**
     * Sends the activation body for the given card and returns the server's activation response.
     */
    suspend fun activateNewDebitCard(cardId: String, debitCardActivationDTO: DebitCardActivationDTO): Result<DebitCardActivationResponseDTO>

    suspend fun getResetPinPayload(cardId: String): Result<ResetPinResponseDTO>

    suspend fun commitPin(cardId: String): Result<Unit>
}
