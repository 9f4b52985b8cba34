/*
 * Retrofit interface for withdrawals: a suspending GET loads withdrawal data, and a suspending
 * POST sends a fulfillment request.
 */
package me.greenlight.movemoney.v2.withdraw.data

import me.greenlight.movemoney.v2.withdraw.WithdrawFulfillmentRequest
import me.greenlight.movemoney.v2.withdraw.WithdrawFulfillmentResponse
import me.greenlight.movemoney.v2.withdraw.WithdrawalResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WithdrawApi {
    @GET("v1/money-movement-bff/withdrawals")
    suspend fun withdrawals(): WithdrawalResponse

    /**
     * Same path as the GET above; only the HTTP method tells the two calls apart.
     */
    @POST("v1/money-movement-bff/withdrawals")
    suspend fun withdraw(@Body request: WithdrawFulfillmentRequest): WithdrawFulfillmentResponse
}
