/*
 * Lists the one-off events the select-role view model emits for the fragment to route.
 */
package me.greenlight.onboarding.selectrole

import me.greenlight.platform.core.data.NextRegisterStep

sealed class SelectRoleSideEffect {
    object LaunchWRIA : SelectRoleSideEffect()

    data class OnNextRegisterStep(val nextRegisterStep: NextRegisterStep) : SelectRoleSideEffect()

    object NavigateToKidFirstRegFlow : SelectRoleSideEffect()
}
