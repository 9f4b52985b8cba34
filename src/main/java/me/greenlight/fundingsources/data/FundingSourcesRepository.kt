/*
 * Wraps the funding-source and Plaid Retrofit APIs in suspend calls that report outcomes as a
 * Kotlin Result instead of throwing to the caller. Each public method sends one request and turns
 * a successful response into Result.success with the body, a field of it, or Unit. Most methods
 * pass unsuccessful responses to handleErrorResponse, which reads the error body and throws;
 * runCatching or try/catch then turns that throw into Result.failure, and most methods log it
 * under TAG. The only shared state is the cached funding-sources result, which only
 * getFundingSources reads and writes; no method clears it.
 */
package me.greenlight.fundingsources.data

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import me.greenlight.common.utils.GLLog
import me.greenlight.fundingsources.data.dto.AddDebitCardDTO.AddDebitCardRequest
import me.greenlight.fundingsources.data.dto.AddDebitCardDTO.AddInitialFundsRequest
import me.greenlight.fundingsources.data.dto.AddDebitCardDTO.GetDefaultBillingAddressResponse
import me.greenlight.fundingsources.data.dto.AddDebitCardDTO.RegisterNewCardRequest
import me.greenlight.fundingsources.data.dto.AddDebitCardDTO.RegisterNewCardResponse
import me.greenlight.fundingsources.data.dto.AddFundingSourceDTO.AddFundingSourceResponse
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceErrorResponse
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceThrowable
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourcesResponse
import me.greenlight.fundingsources.data.dto.ManualBankDTO.AddManualBankRequest
import me.greenlight.fundingsources.data.dto.ManualBankDTO.RoutingNumberLookupRequest
import me.greenlight.fundingsources.data.dto.UpdateFundingSourceDTO.UpdateFundingSourceForAutoFundingRequest
import me.greenlight.fundingsources.data.dto.UpdateFundingSourceDTO.UpdateFundingSourceRequest
import me.greenlight.fundingsources.data.dto.UpdateFundingSourceDTO.UpdatePreferredFundingSourceRequest
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO.VerifyDebitCardRequest
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO.VerifyDebitCardResponse
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO.VerifyFundingSourceErrorResponse
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO.VerifyFundingSourceErrorType
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO.VerifyFundingSourceRequest
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO.VerifyFundingSourceThrowable
import me.greenlight.platform.core.data.plaid.PlaidLtaApi
import me.greenlight.platform.core.data.plaid.PlaidLtaDTO.AddPlaidAccountRequest
import me.greenlight.platform.core.data.plaid.PlaidLtaDTO.AddPlaidAccountResponse
import me.greenlight.platform.core.data.plaid.PlaidLtaDTO.LinkTokenRequest
import me.greenlight.platform.core.data.plaid.PlaidLtaDTO.ReAuthenticatePlaidAccountRequest
import retrofit2.Response

/**
 * Depends on the two injected API interfaces and keeps one mutable field. Because of that field,
 * callers that expect cached funding sources must share one instance.
 */
class FundingSourcesRepository(private val fundingSourcesApi: FundingSourcesApi, private val plaidLtaApi: PlaidLtaApi) {

    /**
     * Holds the last successful fetch and stays null until one succeeds. Failed fetches never
     * replace it, so an older success outlives later errors.
     */
    private var cachedFundingSourceResponse: Result<FundingSourcesResponse>? = null

    /**
     * Example: a first call with an empty cache fetches and stores a success, and a second plain
     * call returns that stored Result without a request. If forceFetch=true then fails, the cache
     * keeps the first success, and the next plain call returns it again.
     */
    suspend fun getFundingSources(forceFetch: Boolean = false): Result<FundingSourcesResponse> {
        if (!forceFetch) {
            // The return leaves getFundingSources itself, so a cache hit skips the request and the
            // logging below.
            cachedFundingSourceResponse?.let { return it }
        }

        return runCatching {
            // Any exception thrown by this call, such as a network failure, becomes a failed
            // Result rather than propagating.
            fundingSourcesApi.getFundingSourcesData()
        }.apply {
            // Cache only successful results
            if (isSuccess) cachedFundingSourceResponse = this

            exceptionOrNull()?.also { exception ->
                GLLog.e(TAG, "Couldn't fetch funding sources Reason: $exception")
            }
        }
    }

    /**
     * Returns the created source's response body. Failures from unsuccessful responses, network
     * errors or error-body parsing all arrive as Result.failure.
     */
    suspend fun addManualBank(addManualBankRequest: AddManualBankRequest): Result<AddFundingSourceResponse> =
        runCatching {
            val result = fundingSourcesApi.addManualBank(addManualBankRequest)
            if (result.isSuccessful) {
                // This return exits addManualBank directly, bypassing runCatching's result. Both
                // the success and the null-body failure therefore skip the logging in apply; only
                // thrown exceptions are logged.
                return result.body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("Add manual bank response is null"))
            } else {
                handleErrorResponse(
                    result, Exception("Unknown json parse exception add manual bank")
                )
                // handleErrorResponse is declared to return Unit, so this throw ends the else
                // branch with Nothing. That keeps the lambda typed as AddFundingSourceResponse.
                throw Exception("sorry try again later")
            }
        }.apply {
            exceptionOrNull()?.also { exception ->
                GLLog.e(TAG, "Couldn't add manual bank Reason: $exception")
            }
        }

    /**
     * Reports success as Unit and sorts verification errors into typed throwables, so callers can
     * tell a failed attempt from a reached limit.
     */
    suspend fun verifyFundingSource(
        fundingSourceId: String, verifyFundingSourceRequest: VerifyFundingSourceRequest
    ): Result<Unit> =
        runCatching {
            val result = fundingSourcesApi.verifyFundingSource(
                fundingSourceId, verifyFundingSourceRequest
            )

            // A successful response falls through this if with no else, so the lambda yields Unit.
            if (!result.isSuccessful) {
                // The error body is read into a string once here. An OkHttp response body can be
                // consumed only once, so every later branch works on this string.
                val errorString = result.errorBody()?.string()

                when {
                    // A null or empty body carries no detail to decode, so a generic exception is
                    // thrown.
                    errorString.isNullOrEmpty() -> {
                        throw Exception("Unknown error for Verify funding source error response")
                    }

                    else -> {
                        try {
                            // The default Json configuration is strict. A body with a key unknown
                            // to VerifyFundingSourceErrorResponse fails with
                            // SerializationException and lands in the catch below, whereas
                            // handleErrorResponse ignores unknown keys.
                            val errorResponse = Json.decodeFromString<VerifyFundingSourceErrorResponse>(
                                errorString
                            )

                            // Only the two verification error types become
                            // VerifyFundingSourceThrowable with the server status. Every other
                            // type becomes a FundingSourceThrowable carrying detail, status, the
                            // enum's name and title.
                            when (errorResponse.type) {
                                VerifyFundingSourceErrorType.ACCOUNT_VERIFICATION_FAILED -> {
                                    throw VerifyFundingSourceThrowable(
                                        VerifyFundingSourceErrorType.ACCOUNT_VERIFICATION_FAILED,
                                        errorResponse.status
                                    )
                                }

                                VerifyFundingSourceErrorType.ACCOUNT_VERIFICATION_LIMIT_REACHED -> {
                                    throw VerifyFundingSourceThrowable(
                                        VerifyFundingSourceErrorType.ACCOUNT_VERIFICATION_LIMIT_REACHED,
                                        errorResponse.status
                                    )
                                }

                                else -> throw FundingSourceThrowable(
                                    errorResponse.detail,
                                    errorResponse.status,
                                    errorResponse.type.name,
                                    errorResponse.title
                                )
                            }
                        } catch (e: SerializationException) {
                            // The wrapper keeps only the message text of the decoding error;
                            // callers cannot catch SerializationException by type.
                            throw Exception("Error deserializing JSON for error response $e")
                        } catch (e: IllegalArgumentException) {
                            throw Exception("IllegalArgumentException for error response $e")
                        }
                    }
                }
            }
        }.apply {
            exceptionOrNull()?.also { exception ->
                GLLog.e(TAG, "Couldn't verify funding sources Reason: $exception")
            }
        }

    /**
     * Uses an explicit try/catch instead of runCatching, with the same outcome, but does not log
     * failures.
     */
    suspend fun updateDebitExpiration(
        id: String, month: Int, shortYear: Int
    ): Result<Unit> {

        return try {
            val result = fundingSourcesApi.updateFundingSource(
                id, UpdateFundingSourceRequest(month, shortYear)
            )

            if (!result.isSuccessful) {
                handleErrorResponse(
                    result,
                    Exception("Unknown error for Update expiration for funding source error response")
                )
            }
            // Reached only when the response succeeded, because handleErrorResponse throws on
            // every unsuccessful one.
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Sends an update request built with only isPrivate given by name. Like updateDebitExpiration,
     * it returns failures without logging.
     */
    suspend fun updateIsPrivate(id: String, isPrivate: Boolean): Result<Unit> {

        return try {
            val result = fundingSourcesApi.updateFundingSource(
                id, UpdateFundingSourceRequest(isPrivate = isPrivate)
            )

            if (!result.isSuccessful) {
                handleErrorResponse(
                    result,
                    Exception("Unknown error when setting a funding source as private response")
                )
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * A successful response gives Result.success(Unit). Otherwise the throw from
     * handleErrorResponse becomes the failure that apply logs.
     */
    suspend fun updatePreferredFundingSource(preferredFundingSourceId: String): Result<Unit> = runCatching {
        val updatePreferredFundingSourceRequest = UpdatePreferredFundingSourceRequest(
            preferredFundingSourceId
        )

        val result = fundingSourcesApi.updatePreferredFundingSource(updatePreferredFundingSourceRequest)

        if (!result.isSuccessful) {
            handleErrorResponse(
                result,
                Exception("Unknown error for updating preferred funding source response")
            )
        }
    }.apply {
        exceptionOrNull()?.also { exception ->
            GLLog.e(TAG, "Couldn't update preferred funding source. Reason: $exception")
        }
    }

    /**
     * Sends an update built with only useForAutoFunding = false for the given source id.
     */
    suspend fun disableAutoFunding(autoFundingSourceId: String): Result<Unit> = runCatching {
        val updateAutoFundingSourceRequest = UpdateFundingSourceRequest(useForAutoFunding = false)

        val result = fundingSourcesApi.updateFundingSource(
            autoFundingSourceId, updateAutoFundingSourceRequest
        )

        if (!result.isSuccessful) {
            handleErrorResponse(
                result, Exception("Unknown error for disabling auto funding source response")
            )
        }
    }.apply {
        exceptionOrNull()?.also { exception ->
            GLLog.e(TAG, "Couldn't disable auto funding. Reason: $exception")
        }
    }

    /**
     * Sends both ids in one request body to the auto-funding endpoint, not to the per-id update
     * endpoint.
     */
    suspend fun updateAutoFundingSource(
        autoFundingSourceId: String, legacyFundingSourceId: String
    ): Result<Unit> = runCatching {
        val updatePreferredFundingSourceRequest = UpdateFundingSourceForAutoFundingRequest(
            autoFundingSourceId = autoFundingSourceId,
            legacyFundingSourceId = legacyFundingSourceId
        )

        val result = fundingSourcesApi.updateFundingSourceForAutoFunding(
            updatePreferredFundingSourceRequest
        )

        if (!result.isSuccessful) {
            handleErrorResponse(
                result, Exception("Unknown error for setting auto funding source response")
            )
        }
    }.apply {
        exceptionOrNull()?.also { exception ->
            GLLog.e(TAG, "Couldn't set autofunding source. Reason: $exception")
        }
    }

    /**
     * Deletes by id. The cached funding-sources result is left unchanged, so the next
     * getFundingSources call needs forceFetch to see the removal.
     */
    suspend fun removeFundingSource(fundingSourceId: String): Result<Unit> = runCatching {
        val result = fundingSourcesApi.deleteFundingSource(fundingSourceId)

        if (!result.isSuccessful) {
            handleErrorResponse(
                result, Exception("Unknown error for removing funding source response")
            )
        }
    }.apply {
        exceptionOrNull()?.also { exception ->
            GLLog.e(TAG, "Couldn't remove funding source. Reason: $exception")
        }
    }

    suspend fun addDebitCard(addDebitCardRequest: AddDebitCardRequest): Result<AddFundingSourceResponse> =
        runCatching {
            // takeIf yields the response only when it succeeded. An unsuccessful response gives
            // null, and the elvis branch below then handles the error.
            fundingSourcesApi.addDebitCard(addDebitCardRequest).run {
                takeIf { it.isSuccessful }?.run {
                    // Non-local return from addDebitCard. The success and null-body paths bypass
                    // the apply logging, just as in addManualBank.
                    return body()?.let {
                        Result.success(it)
                    } ?: Result.failure(Exception("Add debit response is null"))
                } ?: run {
                    // Inside this run, this is still the Response from the outer run, because
                    // takeIf produced null and never created a new receiver.
                    handleErrorResponse(
                        this, Exception("Unknown error for adding debit card response")
                    )
                    throw Exception("sorry try again later")
                }
            }
        }.apply {
            exceptionOrNull()?.also { exception ->
                GLLog.e(TAG, "Couldn't add debit card. Reason: $exception")
            }
        }

    /**
     * Has no apply block, so its failures go back to the caller without being logged.
     */
    suspend fun addInitialFunds(
        id: String, addInitialFundsRequest: AddInitialFundsRequest
    ): Result<AddFundingSourceResponse> = runCatching {
        fundingSourcesApi.addInitialFunds(id, addInitialFundsRequest).run {
            takeIf { it.isSuccessful }?.run {
                return body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("Add Initial Funds response is null"))
            } ?: run {
                handleErrorResponse(
                    this, Exception("Unknown error for adding initial funds")
                )
                throw Exception("sorry try again later")
            }
        }
    }

    /**
     * financialInstrumentId defaults to null and goes into the link-token request unchanged.
     */
    suspend fun fetchPlaidPublicToken(financialInstrumentId: String? = null): Result<String> = runCatching {
        val plaidTokenRequest = LinkTokenRequest(
            financialInstrumentId = financialInstrumentId
        )

        plaidLtaApi.getClientToken(plaidTokenRequest).run {
            takeIf { it.isSuccessful }?.run {
                // A null body and a body without linkToken yield the same failure message.
                return body()?.linkToken?.let {
                    Result.success(it)
                } ?: Result.failure(
                    Exception("Couldn't fetch Plaid public token. Reason: response body or token is missing")
                )
            } ?: run {
                // An unsuccessful response returns a failure without reading the error body or
                // logging, unlike the methods that use handleErrorResponse.
                return Result.failure(Exception("Unknown error fetching plaid public token"))
            }
        }
    }

    /**
     * Returns only the institution name from the lookup response. Failures are not logged.
     */
    suspend fun fetchRoutingInstitution(routingNumber: String): Result<String> = runCatching {
        val routingNumberLookupRequest = RoutingNumberLookupRequest(
            routingNumber
        )

        fundingSourcesApi.getRoutingInstitutionName(routingNumberLookupRequest).run {
            takeIf { it.isSuccessful }?.run {
                // A missing body and a missing institutionName both yield the same failure.
                return body()?.institutionName?.let {
                    Result.success(it)
                } ?: Result.failure(
                    Exception("Couldn't fetch institution name. Reason: response body or token is missing")
                )
            } ?: run {
                handleErrorResponse(
                    this, Exception("Unknown error while fetching institution name")
                )
                throw Exception("sorry try again later")
            }
        }
    }

    /**
     * Returns only the token string from the processor client-token response, and does not log
     * failures.
     */
    suspend fun getBrainTreeAuthToken(): Result<String> = runCatching {
        fundingSourcesApi.getProcessorClientToken().run {
            takeIf { it.isSuccessful }?.run {
                // A null body and a null token produce identical failures, so the caller cannot
                // tell them apart.
                return body()?.let { braintreeResponse ->
                    braintreeResponse.token?.let {
                        Result.success(it)
                    } ?: Result.failure(Exception("sorry try again later"))
                } ?: Result.failure(Exception("sorry try again later"))
            } ?: run {
                // Non-success is returned as a failure without reading the error body.
                return Result.failure(Exception("Unknown error fetching token"))
            }
        }
    }

    /**
     * Posts to the Plaid API rather than the funding-sources API, but handles errors through the
     * same handleErrorResponse path.
     */
    suspend fun addPlaidAchAccount(addPlaidAchRequest: AddPlaidAccountRequest): Result<AddPlaidAccountResponse> =
        runCatching {
            plaidLtaApi.addPlaidAccount(addPlaidAchRequest).run {
                takeIf { it.isSuccessful }?.run {
                    return body()?.let {
                        Result.success(it)
                    } ?: Result.failure(Exception("Add Plaid Ach response is null"))
                } ?: run {
                    handleErrorResponse(
                        this, Exception("Unknown error for adding a bank account via Plaid")
                    )
                    throw Exception("sorry try again later")
                }
            }
        }.apply {
            exceptionOrNull()?.also { exception ->
                GLLog.e(
                    TAG, "Couldn't add a bank account via plaid. Reason: $exception"
                )
            }
        }

    suspend fun reAuthenticatePlaidAchAccount(
        financialInstrumentId: String, reAuthenticatePlaidAccountRequest: ReAuthenticatePlaidAccountRequest
    ): Result<Unit> =
        runCatching {
            plaidLtaApi.reAuthenticatePlaidAccount(
                financialInstrumentId, reAuthenticatePlaidAccountRequest
            ).run {
                takeIf { it.isSuccessful }?.run {
                    // Success is decided by the status alone; any response body is ignored.
                    return Result.success(Unit)
                } ?: run {
                    handleErrorResponse(
                        this, Exception("Unknown error for re-authenticating a bank account via Plaid")
                    )
                    throw Exception("sorry try again later")
                }
            }
        }.apply {
            exceptionOrNull()?.also { exception ->
                GLLog.e(
                    TAG, "Couldn't re-authenticate a bank account via plaid. Reason: $exception"
                )
            }
        }

    /**
     * The request parameter is passed through unchanged, and the decoded RegisterNewCardResponse
     * is returned as it stands.
     */
    suspend fun registerNewCard(supportStatusRequest: RegisterNewCardRequest): Result<RegisterNewCardResponse> =
        runCatching {
            fundingSourcesApi.registerNewCard(supportStatusRequest).run {
                takeIf { it.isSuccessful }?.run {
                    return body()?.let {
                        Result.success(it)
                    } ?: Result.failure(Exception("Register new card response is null"))
                } ?: run {
                    handleErrorResponse(
                        this, Exception("Unknown error for registering a new card")
                    )
                    throw Exception("sorry try again later")
                }
            }
        }.apply {
            exceptionOrNull()?.also { exception ->
                GLLog.e(TAG, "Could not register a new card. Reason: $exception")
            }
        }

    /**
     * The financialInstrumentId and request body go to the API as given. A successful response
     * with a null body becomes a failure that is not logged.
     */
    suspend fun verifyDebitCard(
        financialInstrumentId: String, verifyDebitCardRequest: VerifyDebitCardRequest
    ): Result<VerifyDebitCardResponse> = runCatching {
        fundingSourcesApi.verifyDebitCard(
            financialInstrumentId, verifyDebitCardRequest
        ).run {
            takeIf { it.isSuccessful }?.run {
                return body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("Verify debit card response is null"))
            } ?: run {
                // Error parsing here runs through handleErrorResponse, not the typed mapping that
                // verifyFundingSource uses.
                handleErrorResponse(this, Exception("Unknown error for verifying debit card"))
                throw Exception("sorry try again later")
            }
        }
    }.apply {
        exceptionOrNull()?.also { exception ->
            GLLog.e(TAG, "Couldn't verify a debit card. Reason: $exception")
        }
    }

    /**
     * Takes no input and returns the decoded billing-address response. Null bodies become unlogged
     * failures, like the other body-returning methods.
     */
    suspend fun getDefaultBillingAddress(): Result<GetDefaultBillingAddressResponse> =
        runCatching {
            fundingSourcesApi.getDefaultBillingAddress().run {
                takeIf { it.isSuccessful }?.run {
                    return body()?.let {
                        Result.success(it)
                    } ?: Result.failure(Exception("Get default billing address response is null"))
                } ?: run {
                    handleErrorResponse(
                        this, Exception("Unknown error for fetching default billing address")
                    )
                    throw Exception("sorry try again later")
                }
            }
        }.apply {
            exceptionOrNull()?.also { exception ->
                GLLog.e(TAG, "Couldn't get default billing address. Reason: $exception")
            }
        }

    // Always throws: either the given exception or one describing the parsed error body
    private fun handleErrorResponse(
        response: Response<*>, unknownException: Exception
    ) {
        // Reads the error body once as a string. Null, meaning no error body, and the empty string
        // both fall back to the caller's exception.
        when (val errorString = response.errorBody()?.string()) {
            null, "" -> {
                throw unknownException
            }

            else -> {
                try {
                    // Builds a lenient Json each call, so extra keys in the error body are
                    // ignored. The type field is passed to FundingSourceThrowable as decoded,
                    // without the enum mapping that verifyFundingSource applies.
                    Json { ignoreUnknownKeys = true }.decodeFromString<FundingSourceErrorResponse>(
                        errorString
                    ).let { ferr ->
                        throw FundingSourceThrowable(ferr.detail, ferr.status, ferr.type, ferr.title)
                    }
                } catch (e: SerializationException) {
                    // A malformed or mismatched body becomes a plain Exception whose message
                    // embeds the decoding error.
                    throw Exception("Error deserializing JSON for error response $e")
                } catch (e: IllegalArgumentException) {
                    throw Exception("IllegalArgumentException for error response $e")
                }
            }
        }
    }

    companion object {
        /**
         * Log tag shared by every GLLog.e call in this class.
         */
        private const val TAG = "FundingSourcesRepository"
    }

}
