/*
 * Fetches the account-management confirmation for a chosen family pricing plan as an RxJava
 * Single.
 */
package me.greenlight.invest.dependencies.repository

import io.reactivex.Single
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse

@ExcludeFromGeneratedCoverageReport
interface AccountManagementRepositoryInterface {
    /**
     * The Single either emits one ConfirmationResponse or signals an error.
     */
    fun getConfirmation(
        pricingPlan: FamilyPlanType
    ): Single<ConfirmationResponse>
}
