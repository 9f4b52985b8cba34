/*
 * Fetches a confirmation for a family plan from AccountManagementApi and exposes it as a Single of
 * the unwrapped ConfirmationResponse, with the Retrofit result passed through the shared
 * singleErrorTransformer.
 */
package me.greenlight.invest.impl

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.invest.dependencies.repository.AccountManagementRepositoryInterface
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.AccountManagementApi
import me.greenlight.platform.core.data.account.management.ConfirmationResponse

class AccountManagementRepositoryInterfaceImpl @Inject constructor(private val accountManagementApi : AccountManagementApi)  : AccountManagementRepositoryInterface {
    /**
     * The plan reaches the API as its toString() text, and the request runs only once the returned
     * Single is subscribed.
     */
    override fun getConfirmation(pricingPlan: FamilyPlanType): Single<ConfirmationResponse> =
        accountManagementApi.getConfirmation(pricingPlan.toString()).compose(singleErrorTransformer())
}
