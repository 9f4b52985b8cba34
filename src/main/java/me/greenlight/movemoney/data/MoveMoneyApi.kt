/*
 * Declares the Retrofit client for the money-movement-bff endpoints, with each suspend function
 * mapping to one HTTP call whose JSON response is decoded into a DTO. Most flows come in pairs on
 * a single path: a GET that loads the screen's details and a POST that submits the user's choice.
 * Callers must run these functions from a coroutine, and implementations are generated by
 * Retrofit.
 */
package me.greenlight.movemoney.data

import me.greenlight.movemoney.v2.addmoney.AddMoneyDTO
import me.greenlight.movemoney.v2.data.FulfillmentResponse
import me.greenlight.movemoney.v2.data.InstantFundsResponse
import me.greenlight.movemoney.v2.movemoney.MoveMoneyDTO
import me.greenlight.movemoney.v2.sendmoney.SendMoneyDTO
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyDTO
import me.greenlight.movemoney.v3.requestreview.RequestReviewDTO
import me.greenlight.movemoney.v3.scanqr.ScanQRCodeDTO
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@Suppress("TooManyFunctions")
interface MoveMoneyApi {

    /**
     * All three query parameters are non-null, so each request carries child, source rule and
     * direction; the direction string is sent exactly as passed.
     */
    @retrofit2.http.GET("v1/money-movement-bff/move-money")
    suspend fun fetchMoveMoneyInfo(
        @retrofit2.http.Query("child_id") childId: String,
        @retrofit2.http.Query("source_rule_id") sourceRuleId: String,
        @retrofit2.http.Query("operation_direction") operation: String,
    ): MoveMoneyDTO.Detail

    /**
     * Move, send and add money all share this path pattern and return the same FulfillmentResponse
     * type, so their results can be handled alike.
     */
    @POST("v1/money-movement-bff/move-money")
    suspend fun moveMoney(
        @Body request: MoveMoneyDTO.SubmitRequest
    ): FulfillmentResponse

    @GET("v1/money-movement-bff/send-money")
    suspend fun fetchSendMoneyInfo(
        @retrofit2.http.Query("child_id") childId: String,
    ): SendMoneyDTO.Detail

    @POST("v1/money-movement-bff/send-money")
    suspend fun sendMoney(
        @Body request: SendMoneyDTO.SubmitRequest,
    ): FulfillmentResponse

    @GET("v1/money-movement-bff/add-money")
    suspend fun fetchAddMoneyInfo(): AddMoneyDTO.Detail

    @POST("v1/money-movement-bff/add-money")
    suspend fun addMoney(@Body request: AddMoneyDTO.SubmitRequest): FulfillmentResponse

    /**
     * Both parameters are nullable, and Retrofit leaves a null query parameter off the URL, so a
     * caller can ask with only a source, only a destination, or neither.
     */
    @GET("v1/money-movement-bff/request-transfer")
    suspend fun fetchRequestMoneyInfo(
        @retrofit2.http.Query("source") sourceId: String?,
        @retrofit2.http.Query("destination") destinationId: String?,
    ): RequestMoneyDTO.Detail

    @POST("v1/money-movement-bff/request-transfer")
    suspend fun requestMoney(
        @retrofit2.http.Body request: RequestMoneyDTO.Submit.Request
    ): RequestMoneyDTO.Submit.Response

    @GET("v1/money-movement-bff/transfer")
    suspend fun fetchTransferMoneyInfo(
        @retrofit2.http.Query("intent") intent: String?,
        @retrofit2.http.Query("target_user_id") targetUserId: String?
    ): TransferMoneyDTO.SummaryResponse

    @POST("v1/money-movement-bff/transfer")
    suspend fun transferMoney(
        @retrofit2.http.Body request: TransferMoneyDTO.SubmitTransferRequest
    ): TransferMoneyDTO.SubmitTransferResponse

    /**
     * requestId fills the {requestId} path segment; the same id is expected by submitRequestReview
     * below.
     */
    @GET("v1/money-movement-bff/requests/{requestId}")
    suspend fun getRequestReviewDetails(
        @retrofit2.http.Path("requestId") requestId: String
    ): RequestReviewDTO.Detail

    @POST("v1/money-movement-bff/requests/{requestId}")
    suspend fun submitRequestReview(
        @retrofit2.http.Path("requestId") requestId: String,
        @retrofit2.http.Body request: RequestReviewDTO.Submit.Request
    ): RequestReviewDTO.Submit.Response

    @GET("v1/money-movement-bff/scan-qr")
    suspend fun fetchScanQrInfo(): ScanQRCodeDTO.ScanQRCodeResponse

    /**
     * The amount goes out as a string, so any formatting of the number is up to the caller.
     */
    @retrofit2.http.GET("v1/money-movement-bff/instant-funds")
    suspend fun getInstantFunds(
        @retrofit2.http.Query("amount") amount: String,
        @retrofit2.http.Query("type") type: String,
    ): InstantFundsResponse
}
