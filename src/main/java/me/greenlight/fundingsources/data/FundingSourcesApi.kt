/*
 * Retrofit contract for the funding-sources endpoints: listing, adding banks and debit cards,
 * verifying, updating and deleting. Every call is a suspend function, and paths are resolved
 * against the client's base URL. `getFundingSourcesData` returns the body directly, so Retrofit
 * throws on a non-2xx status. Every other call returns `Response`, so callers must check the
 * status themselves. `{id}` and `{fundingSourceId}` placeholders are filled from the matching
 * `@Path` argument.
 */
package me.greenlight.fundingsources.data

import me.greenlight.fundingsources.data.dto.AddDebitCardDTO
import me.greenlight.fundingsources.data.dto.AddFundingSourceDTO
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.data.dto.ManualBankDTO
import me.greenlight.fundingsources.data.dto.UpdateFundingSourceDTO
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface FundingSourcesApi {

    /**
     * With no `Response` wrapper, a failed status surfaces as an exception that the caller must
     * catch.
     */
    @GET("v1/funding-bff/funding-sources")
    suspend fun getFundingSourcesData(): FundingSourcesDTO.FundingSourcesResponse

    // region -- bank
    @POST("v1/funding-bff/lookup-institution")
    suspend fun getRoutingInstitutionName(@Body request: ManualBankDTO.RoutingNumberLookupRequest): Response<ManualBankDTO.RoutingNumberLookupResponse>

    /**
     * Adds a bank from manually entered details; the routing-number lookup above uses a separate
     * request.
     */
    @POST("v1/funding-bff/funding-sources/ach")
    suspend fun addManualBank(@Body request: ManualBankDTO.AddManualBankRequest): Response<AddFundingSourceDTO.AddFundingSourceResponse>


    // region -- debit card
    @POST("v1/funding-bff/funding-sources/card")
    suspend fun addDebitCard(@Body request: AddDebitCardDTO.AddDebitCardRequest): Response<AddFundingSourceDTO.AddFundingSourceResponse>

    @GET("v1/funding-bff/processor-client-token")
    suspend fun getProcessorClientToken(): Response<AddDebitCardDTO.ProcessorClientTokenResponse>

    @GET("v1/funding-bff/billing-address")
    suspend fun getDefaultBillingAddress(): Response<AddDebitCardDTO.GetDefaultBillingAddressResponse>

    /**
     * Under v2, unlike the v1 card endpoint above; it returns its own register response type
     * rather than the shared add response.
     */
    @POST("v2/funding-bff/funding-sources/add-card")
    suspend fun registerNewCard(@Body request: AddDebitCardDTO.RegisterNewCardRequest): Response<AddDebitCardDTO.RegisterNewCardResponse>


    /**
     * The card id goes into the path while the verification data travels in the body.
     */
    @POST("v2/funding-bff/funding-sources/{id}/verify-card")
    suspend fun verifyDebitCard(
        @Path("id") id: String,
        @Body request: VerifyFundingSourceDTO.VerifyDebitCardRequest
    ): Response<VerifyFundingSourceDTO.VerifyDebitCardResponse>


    /**
     * Uses the same `AddFundingSourceResponse` type as the add endpoints, but keyed by a source id
     * in the path.
     */
    @POST("v2/funding-bff/funding-sources/{id}/initial-load")
    suspend fun addInitialFunds(
        @Path("id") id: String,
        @Body request: AddDebitCardDTO.AddInitialFundsRequest
    ): Response<AddFundingSourceDTO.AddFundingSourceResponse>
    // endregion

    // region -- all funding sources
    @PATCH("v1/funding-bff/funding-sources/{fundingSourceId}")
    suspend fun updateFundingSource(
        @Path("fundingSourceId") fundingSourceId: String,
        @Body request: UpdateFundingSourceDTO.UpdateFundingSourceRequest
    ): Response<Unit>

    /**
     * Carries no id in the path, so the request body alone identifies what changes.
     */
    @POST("v1/funding-bff/funding-sources/auto-funding")
    suspend fun updateFundingSourceForAutoFunding(@Body request: UpdateFundingSourceDTO.UpdateFundingSourceForAutoFundingRequest): Response<Unit>

    /**
     * Here the id comes after `verify/`, unlike the v2 card path, which puts `verify-card` after
     * the id.
     */
    @POST("v1/funding-bff/funding-sources/verify/{fundingSourceId}")
    suspend fun verifyFundingSource(
        @Path("fundingSourceId") fundingSourceId: String,
        @Body request: VerifyFundingSourceDTO.VerifyFundingSourceRequest
    ): Response<Unit>

    /**
     * `Response<Unit>` discards any body, so only the status tells success.
     */
    @POST("v1/funding-bff/funding-sources/preferred")
    suspend fun updatePreferredFundingSource(@Body request: UpdateFundingSourceDTO.UpdatePreferredFundingSourceRequest): Response<Unit>

    /**
     * Deletes by id alone with no request body; the outcome is read from the returned status.
     */
    @DELETE("v1/funding-bff/funding-sources/{fundingSourceId}")
    suspend fun deleteFundingSource(@Path("fundingSourceId") fundingSourceId: String): Response<Unit>


}
