/*
 * Sealed set of parent initial funding actions: ClickNext carries the entered BigDecimal amount
 * and a checked flag, and the other actions are data-free objects.
 */
package me.greenlight.app.onboarding.parentinitialfunding

import java.math.BigDecimal
import me.greenlight.arch.base.BaseAction

sealed class ParentInitialFundingAction : BaseAction() {
    data class ClickNext(val initialAmount: BigDecimal, val checked: Boolean) : ParentInitialFundingAction()
    object UpdateUser : ParentInitialFundingAction()
    object SetProgress : ParentInitialFundingAction()
    object Navigated : ParentInitialFundingAction()
    object Noop : ParentInitialFundingAction()
}
