/*
 * Bridges the suspend SubscriptionFeaturesApi call into the RxJava Single that the repository
 * interface requires, passing both ids and the request through unchanged.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import me.greenlight.platform.core.data.user.features.BrazeEligibilityRequest
import me.greenlight.platform.core.data.user.features.BrazeEligibilityResponse
import me.greenlight.platform.core.data.user.features.SubscriptionFeaturesApi
import javax.inject.Inject

class SubscriptionFeaturesRepositoryImpl @Inject constructor(val api: SubscriptionFeaturesApi) :
    SubscriptionFeaturesRepository {
    override fun getSubscriptionFeatures(
        userId: Int,
        childId: Int,
        brazeEligibilityRequest: BrazeEligibilityRequest
    ): Single<BrazeEligibilityResponse> {
        // rxSingle defers the call until subscription, and onErrorResumeNext passes an API failure
        // downstream as the same throwable.
        return rxSingle {
            api.brazeEligibilityService(userId, childId, brazeEligibilityRequest)
        }.onErrorResumeNext { throwable -> Single.error(throwable) }
    }

}
