/*
 * Defines the closed set of actions for the first-app-open flow, so a `when` over them can be
 * exhaustive and needs no else branch.
 */
package me.greenlight.onboarding.firstappopen

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.core.data.optimizely.firstappopen.FirstAppOpenPayload
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.refresh.family.ActiveChild

sealed class FirstAppOpenAction {
    /**
     * The nullable pending verification info and role let callers send this action when that data
     * is absent.
     */
    data class SetExperimentationData(
        val planType: FamilyPlanType,
        val firstAppOpenPayload: FirstAppOpenPayload,
        val hasAFundingSource: Boolean,
        val pendingVerificationInfo: PendingVerificationInfo?,
        val userRole: Role?,
    ) : FirstAppOpenAction()
    /**
     * Objects are single instances, so these argument-free actions compare equal by identity.
     */
    object Navigate : FirstAppOpenAction()

    data class LogScreenViewedEvent(val screenName: String) : FirstAppOpenAction()
    object ClickSkipInvesting : FirstAppOpenAction()

    data class SkipVerifyFundingStep(val errorMessage: String) : FirstAppOpenAction()

    /**
     * The default null lets this action be sent with no child chosen.
     */
    data class ClickStartInvesting(
        val kidToSetup: ActiveChild? = null
    ) : FirstAppOpenAction()
}
