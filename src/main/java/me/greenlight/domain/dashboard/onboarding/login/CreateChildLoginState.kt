/*
 * Defines the closed set of states the login model can produce. The set covers loaded children and
 * navigation to creation options for a child. It also has a login-creation request carrying the
 * child id and a pronoun flag, plus finish, error, navigated and no-op markers.
 */
package me.greenlight.domain.dashboard.onboarding.login

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.useraction.ChildrenListItem

sealed class CreateChildLoginState : BaseState() {
    object Noop : CreateChildLoginState()

    data class NavigateChildLoginCreationOptions(val childId: Int) : CreateChildLoginState()
    data class ChildrenLoaded(val children: List<ChildrenListItem>) : CreateChildLoginState()
    data class CreateChildLogin(val childId: Int, val unspecifiedPronounsEnabled: Boolean) : CreateChildLoginState()
    object Finish : CreateChildLoginState()
    object Error : CreateChildLoginState()
    object Navigated : CreateChildLoginState()
}
