/*
 * Implements AccountManagementRepository by delegating each call to AccountManagementApi. Every
 * Single-returning method is composed with ApiErrorSingleTransformer's result transformer. Only
 * the current pricing plan call also logs failures, and the suspending getPartnership is handled
 * separately.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.common.utils.GLLog
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.AccountManagementApi
import me.greenlight.platform.core.data.account.management.CancelPlanChangeResponse
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.account.management.ExperianUrlResponse
import me.greenlight.platform.core.data.account.management.PartnershipResponse
import me.greenlight.platform.core.data.account.management.PlanChangeResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

/**
 * It is REPOSITORY for account management purpose, mainly for fetching family pricing plans
 * USE CASES: Experian account, cancel or change plan, get confirmation (success / failure), pricing plans
 */

class AccountManagementRepositoryImpl @Inject constructor(
    private val accountManagementApi: AccountManagementApi): AccountManagementRepository {

    /**
     * Generic, so one transformer factory serves every response type; it is called once for each
     * repository call.
     */
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    // Failures of the family pricing plan call are logged before being passed on
    override fun getCurrentFamilyPricingPlan(): Single<CurrentFamilyPricingPlanResponse> =
        accountManagementApi.getCurrentPricingPlan()
            .compose(singleErrorTransformer())
            .doOnError { GLLog.e(TAG, "User has failed the /family/pricing-plan call!" +
                "with Error: ${it.message}") }

    override fun getPricingPlans(): Single<List<PricingPlan>> =
        accountManagementApi.getPricingPlans().compose(singleErrorTransformer())

    override fun cancelPlanChange(): Single<CancelPlanChangeResponse> =
        accountManagementApi.cancelPlanChange().compose(singleErrorTransformer())

    /**
     * The plan name is sent in a one-entry map body. For example, plan "A" sends the single entry
     * pricingPlanName → "A".
     */
    override fun changePlanTo(plan: String): Single<PlanChangeResponse> =
        accountManagementApi.planChange(
            mapOf(PLAN_CHANGE_REQUEST_KEY to plan)
        ).compose(singleErrorTransformer())

    /**
     * The plan type is sent as its toString() text, so any change to FamilyPlanType's toString
     * output changes the value the API receives.
     */
    override fun getConfirmation(pricingPlan: FamilyPlanType): Single<ConfirmationResponse> = accountManagementApi.getConfirmation(pricingPlan.toString()).compose(singleErrorTransformer())

    override fun getExperianUrl(): Single<ExperianUrlResponse> = accountManagementApi.getExperianEnrollmentUrl().compose(singleErrorTransformer())

    override fun getFamilyPartnership(): Single<PartnershipResponse> = accountManagementApi.getFamilyPartnerships().compose(singleErrorTransformer())

    /**
     * Unlike the Rx methods, this one skips the error transformer, so whatever the API call throws
     * reaches the calling coroutine as is.
     */
    override suspend fun getPartnership(): PartnershipResponse = accountManagementApi.getPartnerships()

    companion object {

        // Tag used only for the pricing-plan failure log.
        private const val TAG = "AccountManagementRepository"

        // Body key built in changePlanTo.
        private const val PLAN_CHANGE_REQUEST_KEY = "pricingPlanName"
    }

}
