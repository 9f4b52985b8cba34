/*
 * Contract for choosing onboarding screens: one method builds the landing page, the other maps a
 * registration step, optional bundle and user to a fragment.
 */
package me.greenlight.onboarding.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.legacy.User

interface NextRegisterStepFragmentFactory {
    fun getLandingPageFragment(appVersion: String): Fragment

    fun createNextRegisterStepFragment(
        appVersion: String,
        nextRegisterStep: NextRegisterStep,
        bundle: Bundle?,
        activeUser: User?
    ): Fragment
}
