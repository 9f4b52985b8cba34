/*
 * Declares the suspend operations for loading eligible plans, switching to a named plan and
 * cancelling a pending change, each wrapped in a Result.
 */
package me.greenlight.upgrades.data.repository

import kotlin.Result

import me.greenlight.upgrades.data.models.PlansDashboardDTO

interface PlansDashboardRepository {
    suspend fun fetchEligiblePlans(): Result<PlansDashboardDTO.PlansPageResponse>
    suspend fun planChangeTo(plan: String): Result<PlansDashboardDTO.PlanChangeResponse>
    suspend fun cancelPendingPlanChange(): Result<PlansDashboardDTO.CancelPendingPlanResponse>
}
