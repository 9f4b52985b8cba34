/*
 * Retrofit suspend endpoints for up-sells: one fetches the offers for a placement, the other
 * dismisses a single offer by its id.
 */
package com.drameza.upsells.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface UpSellApi {
    /**
     * The body is Unit, so callers judge success from the Response status alone.
     */
    @PATCH("/v1/growth-bff/upsells/{upsell_id}/dismiss")
    suspend fun dismissUpSell(
        @Path("upsell_id") upsellId: String
    ): Response<Unit>

    @GET("/v1/growth-bff/upsells/placements/{placement_id}")
    suspend fun getUpSellOffers(
        @Path("placement_id") placementId: String
    ): Response<UpSellResponse>
}
