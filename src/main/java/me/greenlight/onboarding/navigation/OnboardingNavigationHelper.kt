/*
 * Packs the active user and next registration step into a fragment argument bundle under the keys
 * from OnboardingNavigationConstants, so the destination screen can read both back.
 */
package me.greenlight.onboarding.navigation

import android.os.Bundle
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.legacy.User

object OnboardingNavigationHelper {

    fun createNextRegisterStepArgumentBundle(
        arguments: Bundle?,
        user: User?,
        nextRegisterStep: NextRegisterStep
    ): Bundle {
        // A non-null bundle is changed in place and returned, so the caller's arguments gain both
        // entries and any earlier values under these keys are overwritten.
        val bundle = arguments ?: Bundle()
        bundle.putParcelable(OnboardingNavigationConstants.ARG_ACTIVE_USER, user)
        bundle.putSerializable(OnboardingNavigationConstants.ARG_NEXT_REGISTER_STEP, nextRegisterStep)
        return bundle
    }
}
