/*
 * Adapts a remote card-management API into Result values for the card repository interface. Calls
 * that return a body directly are wrapped in runCatching, so any exception they throw becomes a
 * failure. Calls that return a response object first catch exceptions, then check isSuccessful and
 * map an unsuccessful status to a failure. The class holds no state beyond the injected API, so
 * its methods can be called in any order.
 */
package me.greenlight.debit.data.remote.repository

import javax.inject.Inject

import me.greenlight.debit.data.remote.api.CardsManagementAPI
import me.greenlight.debit.data.remote.dto.BrazeOptionalCardDTO
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.CardLockToggleDTO
import me.greenlight.debit.data.remote.dto.CustomCardEligibilityDTO
import me.greenlight.debit.data.remote.dto.DebitCardActivationDTO
import me.greenlight.debit.data.remote.dto.DebitCardActivationResponseDTO
import me.greenlight.debit.data.remote.dto.PaymentAppsToggleDTO
import me.greenlight.debit.data.remote.dto.ReplaceCardScreenDTO
import me.greenlight.debit.data.remote.dto.ResetPinResponseDTO
import me.greenlight.debit.data.remote.repository.exception.BFFException
import me.greenlight.debit.data.remote.repository.exception.CommitPinException
import me.greenlight.debit.data.remote.repository.exception.ConnectedPaymentAppsException
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

class DebitCardManagementRepositoryImpl @Inject constructor(
    private val api: CardsManagementAPI,
) : CardManagementRepository {
    /**
     * The child id is forwarded unchanged, and the body the API returns becomes the success value.
     */
    override suspend fun getCardManagementInfo(childId: Int): Result<CardInformationDTO> {
        return runCatching {
            api.getParentCardManagementData(childId)
        }
    }

    @ExcludeFromGeneratedCoverageReport
    override suspend fun getBrazeCustomCard(): Result<BrazeOptionalCardDTO> {
        return runCatching {
            BrazeOptionalCardDTO.MOCKED
        }
    }

    override suspend fun toggleCardLockState(cardId: String, shouldLockCard: Boolean): Result<Unit> {
        // A non-successful response becomes a failure here, and so does an exception thrown by
        // the call itself, like the runCatching methods.
        val response = runCatching { api.toggleCardState(cardId, CardLockToggleDTO(shouldLockCard)) }
            .getOrElse { return Result.failure(it) }
        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            // The error body is read as a string, or null when there is none, and
            // BFFException.fromJson builds the failure from it.
            Result.failure(BFFException.fromJson(response.errorBody()?.string()))
        }
    }

    override suspend fun changePaymentAppsPermission(cardId: String, isCardAllowed: Boolean): Result<Unit> {
        // The return inside getOrElse exits the whole function, so the with block runs only when
        // the call returned a response, and that response becomes the receiver for isSuccessful.
        return with(
            runCatching { api.togglePaymentAppsActivation(cardId, PaymentAppsToggleDTO(isCardAllowed)) }
                .getOrElse { return Result.failure(it) }
        ) {
            if (isSuccessful) {
                Result.success(Unit)
            } else {
                // Unlike the lock toggle, this failure carries only the card id and the requested
                // permission; the server's error body is not read.
                Result.failure(ConnectedPaymentAppsException(cardId, isCardAllowed))
            }
        }
    }

    override suspend fun activateNewDebitCard(
        cardId: String,
        debitCardActivationDTO: DebitCardActivationDTO
    ): Result<DebitCardActivationResponseDTO> {
        // The caller builds the activation DTO, and it is passed through as given.
        return runCatching {
            api.activateNewDebitCard(cardId, debitCardActivationDTO)
        }
    }

    override suspend fun getResetPinPayload(cardId: String): Result<ResetPinResponseDTO> {
        return runCatching { api.getResetPinPayload(cardId) }
    }

    override suspend fun commitPin(cardId: String): Result<Unit> {
        // This follows the same early-return pattern as the payment apps toggle.
        return with(runCatching { api.postCommitPin(cardId) }.getOrElse { return Result.failure(it) }) {
            if (isSuccessful) {
                Result.success(Unit)
            } else {
                // Only the card id goes into the exception; the response body is ignored.
                Result.failure(CommitPinException(cardId))
            }
        }
    }

    override suspend fun getReplaceCardScreenMetadata(cardId: String): Result<ReplaceCardScreenDTO> {
        return runCatching { api.getReplaceCardScreenMetadata(cardId) }
    }

    /**
     * Any exception thrown by the API call becomes the failure value.
     */
    override suspend fun getCustomCardEligibility(cardId: String): Result<CustomCardEligibilityDTO> {
        return runCatching { api.getCustomCardEligibility(cardId) }
    }
}
