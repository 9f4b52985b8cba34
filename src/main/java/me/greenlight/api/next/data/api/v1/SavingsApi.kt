/*
 * Declares a Retrofit service for moving funds and for savings round-up settings, with each result
 * wrapped in Result so failures arrive inside the emitted value. The round-up settings path is
 * read with a query parameter, created from form fields and updated from a body.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Single

import me.greenlight.api.next.data.api.v1.request.MoveFundsTransferRequest
import me.greenlight.api.next.data.api.v1.request.RoundupSettingsRequest
import me.greenlight.api.next.data.api.v1.response.MoveFundsTransferResponse
import me.greenlight.api.next.data.api.v1.response.RoundupSettingsResponse

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface SavingsApi {

    /**
     * Shares its request and response types with moveFundsTransfer, and only the path differs. The
     * body is serialized by the Retrofit instance's converter.
     */
    @POST("movefunds/roundup")
    fun moveFundsRoundup(
        @Body moveFunds: MoveFundsTransferRequest,
    ): Single<Result<MoveFundsTransferResponse>>

    @POST("movefunds/transfer")
    fun moveFundsTransfer(
        @Body moveFunds: MoveFundsTransferRequest
    ): Single<Result<MoveFundsTransferResponse>>

    /**
     * paningAccountId is sent under the query name cardId.
     */
    @GET("savings/roundup-settings")
    fun savingsRoundupSettings(
        @Query("cardId") paningAccountId: Int
    ): Single<Result<RoundupSettingsResponse>>

    /**
     * The same id goes out as the form field cardId, alongside a required status.
     */
    @POST("savings/roundup-settings")
    @FormUrlEncoded
    fun createSavingsRoundupSettings(
        @Field("cardId") paningAccountId: Int,
        @Field("status") status: String
    ): Single<Result<RoundupSettingsResponse>>

    @PUT("savings/roundup-settings")
    fun updateSavingsRoundupSettings(
        @Body roundupSettings: RoundupSettingsRequest
    ): Single<Result<RoundupSettingsResponse>>

}
