/*
 * Retrofit endpoints to activate a card, read the card summary, and lock or unlock a card by id,
 * with each card action returning a card DTO.
 */
package me.greenlight.credit.data.api

import me.greenlight.credit.data.models.ActiveCardRequest
import me.greenlight.credit.data.models.CardResponseDTO
import me.greenlight.credit.data.models.CardSummaryResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CardApi {
    @POST("v1/cards/activate")
    suspend fun activateCard(@Body request: ActiveCardRequest): Response<CardResponseDTO>

    @GET("v1/cards/summary")
    suspend fun cardSummary(): Response<CardSummaryResponseDTO>

    /**
     * The id goes into the path, so lock and unlock differ only by the final segment.
     */
    @POST("v1/cards/{id}/lock")
    suspend fun lockCard(@Path("id") id: String): Response<CardResponseDTO>

    @POST("v1/cards/{id}/unlock")
    suspend fun unlockCard(@Path("id") id: String): Response<CardResponseDTO>
}
