package me.greenlight.safety.profile.repository

import kotlinx.coroutines.flow.Flow
import me.greenlight.safety.profile.data.InfinityPromoSubscriptionResponse

/**
 * Both plan names are plain strings, so swapping them still compiles.
 */
interface InfinityPromoRepository {
    /**
     * Applies the promo campaign and moves the subscription from the current plan to the target plan,
     * emitting the subscription response.
     */
    suspend fun applyPromoAndUpdatePlan(
        targetPlan: String,
        currentPlan: String,
        campaignName: String
    ): Flow<InfinityPromoSubscriptionResponse>
}
