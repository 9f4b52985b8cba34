/*
 * Implements the account-management repository by forwarding each call to the injected API. Each
 * resulting Single is passed through compose with an API-error transformer. No state is kept
 * between calls, and every method builds a fresh transformer, so the only ordering is whatever
 * callers impose when subscribing.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v2.AccountManagementApi
import me.greenlight.api.next.data.api.v2.reponse.CancelPlanChangeResponse
import me.greenlight.api.next.data.api.v2.reponse.ConfirmationResponse
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.next.data.api.v2.reponse.ExperianUrlResponse
import me.greenlight.api.next.data.api.v2.reponse.PlanChangeResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan

class AccountManagementRepositoryImpl @Inject constructor(
    private val accountManagementApi: AccountManagementApi
) : AccountManagementRepository {

    companion object {
        private const val PLAN_CHANGE_REQUEST_KEY = "pricingPlanName"
    }

    /**
     * Generic factory so each call site infers T from its own response type, since compose needs a
     * transformer typed to the Single it wraps.
     */
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()

    override fun getCurrentFamilyPricingPlan(): Single<CurrentFamilyPricingPlanResponse> {
        return accountManagementApi.getCurrentPricingPlan().compose(singleErrorTransformer())
    }

    override fun getPricingPlans(): Single<List<PricingPlan>> {
        return accountManagementApi.getPricingPlans().compose(singleErrorTransformer())
    }

    override fun cancelPlanChange(): Single<CancelPlanChangeResponse> {
        return accountManagementApi.cancelPlanChange().compose(singleErrorTransformer())
    }

    override fun planChange(planToChange: String): Single<PlanChangeResponse> {
        // The plan name is sent as a single-entry map under the pricingPlanName key, so
        // planChange("gold") sends {pricingPlanName=gold}.
        return accountManagementApi.planChange(mapOf(PLAN_CHANGE_REQUEST_KEY to planToChange))
            .compose(singleErrorTransformer())
    }

    override fun getConfirmation(pricingPlanName: String): Single<ConfirmationResponse> {
        return accountManagementApi.getConfirmation(pricingPlanName)
            .compose(singleErrorTransformer())
    }

    override fun getExperianUrl(): Single<ExperianUrlResponse> {
        return accountManagementApi.getExperianEnrollmentUrl().compose(singleErrorTransformer())
    }
}
