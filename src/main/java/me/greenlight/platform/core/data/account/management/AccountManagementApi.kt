/*
 * Declares the HTTP endpoints for family pricing plans, plan changes, partnerships and Experian
 * enrollment, which Retrofit turns into calls. The Rx methods wrap each reply in Result, so
 * network failures arrive as values instead of stream errors. The suspend methods either return
 * the raw Response or the parsed body directly.
 */
package me.greenlight.platform.core.data.account.management

import io.reactivex.Single
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountManagementApi {

    @GET("pricing-plans")
    fun getPricingPlans(): Single<Result<List<PricingPlan>>>

    @GET("family/pricing-plan")
    fun getCurrentPricingPlan(): Single<Result<CurrentFamilyPricingPlanResponse>>

    /**
     * Uses the same path as getCurrentPricingPlan but parses the reply into a different type, and
     * the Response lets callers check the HTTP status themselves.
     */
    @GET("family/pricing-plan")
    suspend fun getFamilyPlan() : Response<FamilyPlanResponse>

    @POST("family/change-plan")
    fun planChange(@Body body: Map<String, String>): Single<Result<PlanChangeResponse>>

    @POST("family/cancel-plan-change")
    fun cancelPlanChange(): Single<Result<CancelPlanChangeResponse>>

    @GET("family/change-plan/confirmation")
    fun getConfirmation(@Query("pricingPlanName") pricingPlanName: String): Single<Result<ConfirmationResponse>>
    
    @GET("family")
    @Deprecated(
        "Rx functionality is deprecated in favor of Coroutines." +
                " Use #getPartnerships instead"
    )
    fun getFamilyPartnerships() : Single<Result<PartnershipResponse>>

    @GET("family")
    suspend fun getPartnerships() : PartnershipResponse

    @GET("experian-enrollment")
    fun getExperianEnrollmentUrl() : Single<Result<ExperianUrlResponse>>
}
