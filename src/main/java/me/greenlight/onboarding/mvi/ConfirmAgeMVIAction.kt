/*
 * Defines the actions the confirm-age screen dispatches: start the screen, check a typed date of
 * birth, and choose the next step.
 */
package me.greenlight.onboarding.mvi

import me.greenlight.platform.core.data.user.legacy.User
import org.threeten.bp.LocalDate

sealed class ConfirmAgeMVIAction {
    object Start : ConfirmAgeMVIAction()
    data class ValidateAgeInput(val dob: String?) : ConfirmAgeMVIAction()
    data class DetermineNextStep(val legacyUser: User?, val dobAsLocalDate: LocalDate) : ConfirmAgeMVIAction()
}
