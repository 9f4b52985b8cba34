/*
 * Declares the upsell operations: fetch an offer by placement, dismiss with a raw response, or
 * dismiss fire-and-forget.
 */
package com.drameza.upsells.repository

import com.drameza.upsells.data.UpSellResponse
import retrofit2.Response

interface UpsellRepository {
    suspend fun getUpsellOffer(placementId: String): Response<UpSellResponse>
    suspend fun dismissUpsell(upsellId: String): Response<Unit>
    fun dismissUpsellForUseCase(upsellId: String)
}
