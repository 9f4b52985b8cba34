/*
 * Contract through which registration steps report completion, user updates and the next step to
 * open. Calling openNextStep with only a step resolves to the one-argument overload, not the
 * defaulted one.
 */
package me.greenlight.onboarding

import android.os.Bundle
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.legacy.User
import java.math.BigDecimal

interface NewRegistrationCallback {

    fun onNextRegisterStepComplete(
        needsVerify: Boolean,
        failedVerify: Boolean,
        accountType: String = "",
        user: User? = null,
        initialFundingAmount: BigDecimal? = null,
    )

    fun onUpdatedUser(user: User)

    fun openNextStep(step: NextRegisterStep)

    fun openNextStep(step: NextRegisterStep, args: Bundle? = null)
}
