/*
 * Runs the request-review network calls: loading a request's details, approving it and declining
 * it. Each method switches to ioDispatcher and wraps the API call in runCatching, so callers get a
 * Result rather than an exception. Approve and decline both go through submitRequestReview and
 * differ only in the action type and whether funding data is sent.
 */
package me.greenlight.movemoney.v3.requestreview

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.greenlight.movemoney.data.MoveMoneyApi

/**
 * ioDispatcher defaults to Dispatchers.IO but is injectable, so a test dispatcher can be passed
 * in.
 */
class RequestReviewRepository(
    private val fundsInApi: MoveMoneyApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    suspend fun getScreenDetails(
        requestId: String,
    ): Result<RequestReviewDTO.Detail> {
        return withContext(ioDispatcher) {
            // Any exception from the API call becomes Result.failure instead of reaching the
            // caller.
            runCatching { fundsInApi.getRequestReviewDetails(requestId) }
        }
    }

    suspend fun approveRequest(
        requestId: String,
        message: String?,
        imageUuid: String?,
        walletFunding: Map<String, String>?,
        userAllowedMinimumDeposit: Boolean?
    ): Result<RequestReviewDTO.Submit.Response> {
        return withContext(ioDispatcher) {
            runCatching {
                // Approval passes walletFunding and userAllowedMinimumDeposit through unchanged,
                // including when they are null.
                fundsInApi.submitRequestReview(
                    requestId,
                    RequestReviewDTO.Submit.Request(
                        actionType = "APPROVE_REQUEST",
                        data = RequestReviewDTO.Note(message, imageUuid),
                        walletsToDebit = walletFunding,
                        userAllowedMinimumDeposit = userAllowedMinimumDeposit
                    )
                )
            }
        }
    }

    suspend fun declineRequest(
        requestId: String,
        message: String?,
        imageUuid: String?,
    ): Result<RequestReviewDTO.Submit.Response> {
        return withContext(ioDispatcher) {
            runCatching {
                // Decline always sends null funding fields, so only the note goes with it.
                fundsInApi.submitRequestReview(
                    requestId,
                    RequestReviewDTO.Submit.Request(
                        actionType = "DECLINE_REQUEST",
                        data = RequestReviewDTO.Note(message, imageUuid),
                        walletsToDebit = null,
                        userAllowedMinimumDeposit = null
                    )
                )
            }
        }
    }
}
