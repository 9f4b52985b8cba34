/*
 * Retrofit declarations: a deprecated Rx lookup of subscription features by user id, and a suspend
 * POST that filters cards for a parent and child.
 */
package me.greenlight.platform.core.data.user.features

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionFeaturesApi {

    @GET("v1/subscription/features")
    @Deprecated("Behavior moved to brazeEligibilityService")
    fun subscriptionFeatures(@Query("userId") userId: Int): Single<Result<SubscriptionFeatures>>

    @POST("early-lifecycle-engagement/v1/braze/{parentId}/build-filtered-cards")
    suspend fun brazeEligibilityService(
        @Path("parentId") parentId: Int,
        @Query("targetUserId") childId: Int,
        @Body brazeEligibilityRequest: BrazeEligibilityRequest
    ): BrazeEligibilityResponse

}
