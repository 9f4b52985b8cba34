/*
 * Declares the Retrofit endpoints for card management, where each call suspends until its HTTP
 * exchange finishes. Reads are keyed by a numeric child id or a string card id and decode straight
 * into DTOs. The toggle and commit calls instead return Response<Unit>, so callers must inspect
 * the status themselves.
 */
package me.greenlight.debit.data.remote.api

import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.CardLockToggleDTO
import me.greenlight.debit.data.remote.dto.CustomCardEligibilityDTO
import me.greenlight.debit.data.remote.dto.DebitCardActivationDTO
import me.greenlight.debit.data.remote.dto.DebitCardActivationResponseDTO
import me.greenlight.debit.data.remote.dto.PaymentAppsToggleDTO
import me.greenlight.debit.data.remote.dto.ReplaceCardScreenDTO
import me.greenlight.debit.data.remote.dto.ResetPinResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CardsManagementAPI {
    @GET("card-management/{childId}")
    suspend fun getParentCardManagementData(
        @Path("childId") childId: Int
    ): CardInformationDTO

    @GET("card-management/{cardId}/reset-pin")
    suspend fun getResetPinPayload(
        @Path("cardId") cardId: String
    ): ResetPinResponseDTO

    @GET("card-management/{cardId}/replace")
    suspend fun getReplaceCardScreenMetadata(
        @Path("cardId") cardId: String
    ): ReplaceCardScreenDTO

    @GET("card-management/{cardId}/custom-card-eligibility")
    suspend fun getCustomCardEligibility(
        @Path("cardId") cardId: String
    ): CustomCardEligibilityDTO

    /**
     * Returning Response<Unit> means a non-2xx status comes back as a value rather than an
     * exception, and any response body is ignored.
     */
    @POST("card-management/{cardId}/lock-card")
    suspend fun toggleCardState(
        @Path("cardId") cardId: String, @Body cardLockToggleDTO: CardLockToggleDTO
    ): Response<Unit>

    @POST("card-management/{cardId}/payment-apps")
    suspend fun togglePaymentAppsActivation(
        @Path("cardId") cardId: String, @Body paymentAppsToggleDTO: PaymentAppsToggleDTO
    ): Response<Unit>

    /**
     * Unlike the other POSTs, a failing status throws because the body type is declared directly
     * instead of wrapped in Response.
     */
    @POST("card-management/{cardId}/activate")
    suspend fun activateNewDebitCard(
        @Path("cardId") cardId: String, @Body newCardActivationDTO: DebitCardActivationDTO
    ): DebitCardActivationResponseDTO

    /**
     * Sends no request body, only the card id in the path.
     */
    @POST("card-management/{cardId}/commit-pin")
    suspend fun postCommitPin(
        @Path("cardId") cardId: String
    ): Response<Unit>
}
