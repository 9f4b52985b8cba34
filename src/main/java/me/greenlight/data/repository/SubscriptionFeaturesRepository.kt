/*
 * Contract for checking Braze eligibility for a user id and a child id, returned as a Single that
 * callers can compose with RxJava.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.user.features.BrazeEligibilityRequest
import me.greenlight.platform.core.data.user.features.BrazeEligibilityResponse

interface SubscriptionFeaturesRepository {
    fun getSubscriptionFeatures(
        userId: Int,
        childId: Int,
        brazeEligibilityRequest: BrazeEligibilityRequest
    ): Single<BrazeEligibilityResponse>
}
