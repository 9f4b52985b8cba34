/*
 * Lets callers verify promotions through this abstraction instead of depending on PartnersApi.
 */
package me.greenlight.partners.data.repository

import me.greenlight.platform.core.data.partners.PromotionVerification
import me.greenlight.platform.core.data.partners.PromotionVerificationResponse

interface PartnersRepository {
    suspend fun verifyPromotion(data: PromotionVerification): PromotionVerificationResponse
}
