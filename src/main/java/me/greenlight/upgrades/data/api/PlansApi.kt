/*
 * Declares the Retrofit endpoints to load the plans page, request a plan change with a
 * string-keyed body, and cancel a pending change; each returns the raw Response so callers can
 * check status before reading the body.
 */
package me.greenlight.upgrades.data.api

import me.greenlight.upgrades.data.models.PlansDashboardDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PlansApi {
    @GET("v1/plans-bff/planspage" )
    suspend fun getPlansPage(): Response<PlansDashboardDTO.PlansPageResponse>

    @POST("v1/plans-bff/plan/change" )
    suspend fun planChange(@Body body: Map<String, String>): Response<PlansDashboardDTO.PlanChangeResponse>

    @POST("v1/plans-bff/plan/cancel-change" )
    suspend fun cancelPendingPlanChange(): Response<PlansDashboardDTO.CancelPendingPlanResponse>
}
