/*
 * Retrofit endpoints for reading, creating and updating a card's roundup settings, and for moving
 * funds. Each call returns a Single of Retrofit's Result, so HTTP and network failures arrive as
 * values to inspect rather than as stream errors.
 */
package me.greenlight.platform.core.data.savings

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface SavingsApi {

    @PUT("savings/roundup-settings")
    fun updateSavingsRoundupSettings(
        @Body request: RoundupSettingsRequest
    ): Single<Result<RoundupSettingsResponse>>

    @GET("savings/roundup-settings")
    fun savingsRoundupSettings(
        @Query("cardId") cardId: Int
    ): Single<Result<RoundupSettingsResponse>>

    /**
     * Creates settings from two form fields; among these calls, allocations are sent only by the
     * PUT update.
     */
    @POST("savings/roundup-settings")
    @FormUrlEncoded
    fun createSavingsRoundupSettings(
        @Field("cardId") cardId: Int,
        @Field("status") status: String
    ): Single<Result<RoundupSettingsResponse>>

    @POST("movefunds/transfer")
    fun moveFundsTransfer(
        @Body request: MoveFundsTransferRequest
    ): Single<Result<MoveFundsTransferResponse>>

    /**
     * When the correlation id is null, Retrofit omits the header entirely.
     */
    @POST("movefunds/roundup")
    fun moveFundsRoundup(
        @Body request: MoveFundsTransferRequest,
        @Header("X-Correlation-Id") correlationId: String?
    ): Single<Result<MoveFundsTransferResponse>>
}
