/*
 * Verifies a promotion by calling PartnersApi and unwrapping its result with getOrThrow.
 */
package me.greenlight.partners.data.repository

import javax.inject.Inject
import me.greenlight.partners.utils.getOrThrow
import me.greenlight.platform.core.data.partners.PartnersApi
import me.greenlight.platform.core.data.partners.PromotionVerification
import me.greenlight.platform.core.data.partners.PromotionVerificationResponse

class PartnersRepositoryImpl @Inject constructor(
    private val partnersApi: PartnersApi
) : PartnersRepository {
    override suspend fun verifyPromotion(data: PromotionVerification): PromotionVerificationResponse {
        // Callers get back only the unwrapped response with no result wrapper, so failure handling
        // rests entirely on getOrThrow.
        return partnersApi.verifyPromotion(data).getOrThrow()
    }
}
