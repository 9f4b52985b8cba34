/*
 * Side effects of the confirm-age screen: a validated birth date with its teenager flag, and the
 * registration step to go to next.
 */
package me.greenlight.onboarding.mvi

import me.greenlight.platform.core.data.NextRegisterStep
import org.threeten.bp.LocalDate

sealed class ConfirmAgeMVISideEffect {
    data class OnValidDoBEntered(
        val dobAsLocalDate: LocalDate,
        val isATeenager: Boolean
    ) : ConfirmAgeMVISideEffect()

    data class OnNextStep(val nextRegisterStep: NextRegisterStep) : ConfirmAgeMVISideEffect()
}
