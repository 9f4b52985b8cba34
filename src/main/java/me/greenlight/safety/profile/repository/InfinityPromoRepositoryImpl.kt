/*
 * Builds a cold flow that sends one promo subscription request through SafetyProfileApi and emits
 * the value returned by getOrThrow on its response. Nothing runs when applyPromoAndUpdatePlan is
 * called; the request is made only once the returned flow is collected.
 */
package me.greenlight.safety.profile.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import me.greenlight.safety.core.ext.getOrThrow
import me.greenlight.safety.profile.data.InfinityPromoSubscriptionRequest
import me.greenlight.safety.profile.data.InfinityPromoSubscriptionResponse
import me.greenlight.safety.profile.data.SafetyProfileApi

class InfinityPromoRepositoryImpl @Inject constructor(
    private val safetyProfileApi: SafetyProfileApi
) : InfinityPromoRepository {

    override suspend fun applyPromoAndUpdatePlan(
        targetPlan: String,
        currentPlan: String,
        campaignName: String
    ): Flow<InfinityPromoSubscriptionResponse> = flow {
        // The request is built from positional arguments, so their order here must match the order
        // of the request's constructor parameters.
        val request = InfinityPromoSubscriptionRequest(targetPlan, currentPlan, campaignName)
        // Each new collection sends the request again and emits exactly one value.
        emit(safetyProfileApi.applyPromoAndSubscribe(request).getOrThrow())
    }
}
