/*
 * Forwards invest module user-trait updates to the analytics InvestTraitHandler, passing the id,
 * role, optional email and phone, and the learn mode flag through unchanged and in the same order.
 */
package me.greenlight.domain.invest.v2.impl

import javax.inject.Inject

import me.greenlight.analytics.behavior.InvestTraitHandler
import me.greenlight.invest.dependencies.InvestTraitHandlerInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class InvestTraitHandlerInterfaceImpl @Inject constructor(
    private val investTraitHandler: InvestTraitHandler
) : InvestTraitHandlerInterface {

    override fun updateUserTraits(
        uId: Int,
        role: String,
        email: String?,
        phone: String?,
        learnModeStatus: Boolean
    ) {
        investTraitHandler.updateUserTraits(uId, role, email, phone, learnModeStatus)
    }
}
