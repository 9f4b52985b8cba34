/*
 * Derives a ChildState from a nullable registration step, choosing one of two mappings by
 * isInviteChildV2.
 */
@file:JvmName("NextRegisterStepExtKt")

package me.greenlight.settings.parent.child

import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.settings.parent.child.profile.ChildState

fun NextRegisterStep?.getChildState(isInviteChildV2: Boolean, hasAuthActivity: Boolean): ChildState {
    return if (isInviteChildV2) {
        when (this) {
            NextRegisterStep.COMPLETE_PLACEHOLDER -> ChildState.INVITE
            // With V2, COMPLETE stays INVITE until hasAuthActivity is true; null and unlisted
            // steps give DEFAULT.
            NextRegisterStep.COMPLETE -> if (hasAuthActivity) {
                ChildState.DEFAULT
            } else {
                ChildState.INVITE
            }

            NextRegisterStep.CHILD_NON_APP_USER -> ChildState.NON_APP_CHILD
            else -> ChildState.DEFAULT
        }
    } else {
        // Without V2, COMPLETE_PLACEHOLDER gives NON_APP_CHILD rather than INVITE, and
        // hasAuthActivity is ignored.
        when (this) {
            NextRegisterStep.CHILD_NON_APP_USER,
            NextRegisterStep.COMPLETE_PLACEHOLDER,
            -> ChildState.NON_APP_CHILD

            else -> ChildState.DEFAULT
        }
    }
}
