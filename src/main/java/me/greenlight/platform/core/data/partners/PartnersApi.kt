/*
 * Retrofit contract that posts a PromotionVerification body. The Response wrapper lets callers
 * read error status codes without catching exceptions.
 */
package me.greenlight.platform.core.data.partners

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PartnersApi {

    @POST("partner-enablement-bff/v1/promotion-verification/verify-promotion")
    suspend fun verifyPromotion(
        @Body promotionVerification: PromotionVerification,
    ): Response<PromotionVerificationResponse>
}
