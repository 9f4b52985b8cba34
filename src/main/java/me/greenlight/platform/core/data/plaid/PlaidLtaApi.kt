/*
 * Funding calls for Plaid: create a link token, add a Plaid funding source, and reauthenticate one
 * by id. Each call returns Response, so HTTP errors do not throw.
 */
package me.greenlight.platform.core.data.plaid

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PlaidLtaApi {

    @POST("v1/funding-bff/create-link-token")
    suspend fun getClientToken(
        @Body request: PlaidLtaDTO.LinkTokenRequest,
    ): Response<PlaidLtaDTO.LinkTokenResponse>

    @POST("v1/funding-bff/funding-sources/ach-plaid")
    suspend fun addPlaidAccount(
        @Body request: PlaidLtaDTO.AddPlaidAccountRequest,
    ): Response<PlaidLtaDTO.AddPlaidAccountResponse>

    /**
     * Response<Unit> discards any body, so callers judge success from the status code alone.
     */
    @POST("v1/funding-bff/funding-sources/{id}/reauthenticate-plaid")
    suspend fun reAuthenticatePlaidAccount(
        @Path("id") id: String,
        @Body request: PlaidLtaDTO.ReAuthenticatePlaidAccountRequest,
    ): Response<Unit>
}
