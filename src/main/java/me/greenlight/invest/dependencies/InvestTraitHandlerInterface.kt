/*
 * Contract for pushing user traits outward: one call carries id, role, optional email and phone,
 * and a learn-mode flag.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface InvestTraitHandlerInterface {

    fun updateUserTraits(
        uId: Int,
        role: String,
        email: String?,
        phone: String?,
        learnModeStatus: Boolean
    )

}
