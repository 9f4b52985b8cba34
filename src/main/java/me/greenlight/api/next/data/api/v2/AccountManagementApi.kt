/*
 * Retrofit endpoints for pricing plans and family plan changes. Each call except the last is
 * wrapped in Result, so a network failure arrives as a successful emission carrying an error
 * rather than as a Single error. Callers can read the current plan, request a change, fetch its
 * confirmation, or cancel a pending change.
 */
package me.greenlight.api.next.data.api.v2

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.CancelPlanChangeResponse
import me.greenlight.api.next.data.api.v2.reponse.ConfirmationResponse
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.next.data.api.v2.reponse.ExperianUrlResponse
import me.greenlight.api.next.data.api.v2.reponse.PlanChangeResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan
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
     * The body is a free-form string map, so key names are not checked at compile time.
     */
    @POST("family/change-plan")
    fun planChange(@Body body: Map<String, String>): Single<Result<PlanChangeResponse>>

    /**
     * The plan name is sent as the pricingPlanName query parameter.
     */
    @GET("family/change-plan/confirmation")
    fun getConfirmation(@Query("pricingPlanName") pricingPlanName: String): Single<Result<ConfirmationResponse>>

    /**
     * A POST with no body. The action is implied by the path alone.
     */
    @POST("family/cancel-plan-change")
    fun cancelPlanChange(): Single<Result<CancelPlanChangeResponse>>

    @GET("experian-enrollment")
    fun getExperianEnrollmentUrl(): Single<Result<ExperianUrlResponse>>
}
