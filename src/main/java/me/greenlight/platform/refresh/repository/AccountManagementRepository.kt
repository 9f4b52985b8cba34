/*
 * Declares account-management calls for family pricing plans, plan changes, confirmation, an
 * Experian URL and partnerships. Every call except getPartnership returns an RxJava Single.
 * getPartnership is suspending and returns the response directly, so it must be called from a
 * coroutine.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.CancelPlanChangeResponse
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.account.management.ExperianUrlResponse
import me.greenlight.platform.core.data.account.management.PartnershipResponse
import me.greenlight.platform.core.data.account.management.PlanChangeResponse
import me.greenlight.platform.core.data.account.management.PricingPlan

/**
 * This account management repository handles calls to pricing plans, cancel and change pricing plans
 */
interface AccountManagementRepository {

    fun getCurrentFamilyPricingPlan(): Single<CurrentFamilyPricingPlanResponse>

    fun getPricingPlans(): Single<List<PricingPlan>>

    fun cancelPlanChange(): Single<CancelPlanChangeResponse>

    /**
     * The plan string is sent as the requested plan name, while getConfirmation below takes a
     * FamilyPlanType instead.
     */
    fun changePlanTo(plan: String): Single<PlanChangeResponse>

    fun getConfirmation(pricingPlan: FamilyPlanType): Single<ConfirmationResponse>

    fun getExperianUrl(): Single<ExperianUrlResponse>

    /**
     * There are two partnership calls: this Rx one and the suspending getPartnership below.
     */
    fun getFamilyPartnership(): Single<PartnershipResponse>

    suspend fun getPartnership(): PartnershipResponse

}
