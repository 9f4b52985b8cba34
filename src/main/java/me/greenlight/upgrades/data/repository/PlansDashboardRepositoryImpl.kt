/*
 * Implements the plans repository over the Retrofit PlansApi and reports every outcome as a Result
 * rather than throwing. Each public method makes its API call inside a try that catches exceptions
 * thrown by the call itself. It then hands the Response to handleApiCall, which unwraps the body
 * or turns an HTTP error into an APIErrorException.
 */
package me.greenlight.upgrades.data.repository

import javax.inject.Inject

import kotlin.Result

import me.greenlight.platform.networking.exceptionhandling.data.APIError
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.upgrades.data.api.PlansApi
import me.greenlight.upgrades.data.models.PlansDashboardDTO

import retrofit2.Response

class PlansDashboardRepositoryImpl @Inject constructor(
    private val plansApi: PlansApi
) : PlansDashboardRepository {

    override suspend fun fetchEligiblePlans(): Result<PlansDashboardDTO.PlansPageResponse> {
        return try { handleApiCall(plansApi.getPlansPage()) } catch (e: Exception) { Result.failure(e) }
    }

    override suspend fun planChangeTo(plan: String): Result<PlansDashboardDTO.PlanChangeResponse> {
        // The request body is a one-entry map, so a plan named "gold" is sent as pricingPlanName
        // -> "gold".
        val map = mapOf(PLAN_CHANGE_REQUEST_KEY to plan)
        return try { handleApiCall(plansApi.planChange(map)) } catch (e: Exception) { Result.failure(e) }
    }

    override suspend fun cancelPendingPlanChange(): Result<PlansDashboardDTO.CancelPendingPlanResponse> {
        return try { handleApiCall(plansApi.cancelPendingPlanChange()) } catch (e: Exception) { Result.failure(e) }
    }

    /**
     * A 2xx response with a body succeeds. A 2xx response with a null body fails with a plain
     * Exception. Any other status fails with an APIErrorException built from the response, and
     * anything thrown while building it is also returned as a failure.
     */
    private fun <T> handleApiCall(response: Response<T>): Result<T> {
        return try {
            if (response.isSuccessful) {
                response.body()?.let {
                    return Result.success(it)
                } ?: return Result.failure(Exception("No response body"))
            } else {
                return Result.failure(APIErrorException(APIError.fromResponse(response)))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    companion object {
        private const val PLAN_CHANGE_REQUEST_KEY = "pricingPlanName"
    }
}
