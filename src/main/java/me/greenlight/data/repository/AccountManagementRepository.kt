/*
 * Declares the account-management operations: reading the current and available pricing plans,
 * changing or cancelling a plan change, fetching a confirmation and fetching an enrollment URL.
 * Each returns an RxJava Single that emits one response or an error.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.CancelPlanChangeResponse
import me.greenlight.api.next.data.api.v2.reponse.ConfirmationResponse
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.next.data.api.v2.reponse.ExperianUrlResponse
import me.greenlight.api.next.data.api.v2.reponse.PlanChangeResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan

interface AccountManagementRepository {
    fun getCurrentFamilyPricingPlan(): Single<CurrentFamilyPricingPlanResponse>
    fun getPricingPlans(): Single<List<PricingPlan>>
    fun cancelPlanChange(): Single<CancelPlanChangeResponse>
    /**
     * Takes the target plan as a plain name string, which the implementation wraps into a request
     * body.
     */
    fun planChange(planToChange: String): Single<PlanChangeResponse>
    fun getConfirmation(pricingPlanName: String): Single<ConfirmationResponse>

    fun getExperianUrl(): Single<ExperianUrlResponse>
}
