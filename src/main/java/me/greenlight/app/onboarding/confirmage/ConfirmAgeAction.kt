/*
 * Lists the actions of the confirm-age flow. Because the class is sealed, a when over these
 * actions can be checked for exhaustiveness.
 */
package me.greenlight.app.onboarding.confirmage

import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.arch.base.BaseAction

sealed class ConfirmAgeAction : BaseAction() {
    object SetProgress : ConfirmAgeAction()
    object Navigated : ConfirmAgeAction()
    object Noop : ConfirmAgeAction()
    data class ClickNext(val phoneNumber: String) : ConfirmAgeAction()
    data class NextStep(val nextRegisterStep: NextRegisterStep) : ConfirmAgeAction()
}
