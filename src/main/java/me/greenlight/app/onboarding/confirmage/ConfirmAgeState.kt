/*
 * States the confirm-age use case emits; the objects carry nothing, while NextStep and
 * OnAccessRequest carry a registration step or the access-request response's action string.
 */
package me.greenlight.app.onboarding.confirmage

import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.arch.base.BaseState

sealed class ConfirmAgeState : BaseState() {
    object SetProgress : ConfirmAgeState()
    object Navigated : ConfirmAgeState()
    object Noop : ConfirmAgeState()
    data class NextStep(val nextRegisterStep: NextRegisterStep) : ConfirmAgeState()
    data class OnAccessRequest(val action: String) : ConfirmAgeState()
}
