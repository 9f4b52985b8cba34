/*
 * Sealed set of BaseAction subtypes that a when can match exhaustively; only ClickOnChild carries
 * data.
 */
package me.greenlight.domain.dashboard.onboarding.login

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class CreateChildLoginAction : BaseAction() {
    object Navigated : CreateChildLoginAction()
    object Noop : CreateChildLoginAction()
    object LoadChildren : CreateChildLoginAction()
    /**
     * Carries the integer id of the chosen child.
     */
    data class ClickOnChild(
        val childId: Int
    ) : CreateChildLoginAction()
}
