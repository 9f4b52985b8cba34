/*
 * Render state holding the current user; the default has no user.
 */
package me.greenlight.onboarding

import me.greenlight.platform.core.data.user.legacy.User

data class OnboardingUiModel(val user: User? = null) {
    companion object {
        fun default() = OnboardingUiModel()
    }
}
