/*
 * View model for the static title and description screen. It passes the ViewState singleton to
 * MVIViewModel as the initial state, along with schedulersProvider. handleUserAction does nothing,
 * so user actions leave the state unchanged.
 */
package me.greenlight.credit.generictitledescription

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class CreditGenericTitleDescriptionViewModel @Inject constructor(schedulersProvider: SchedulersProvider) :
    MVIViewModel<
            CreditGenericTitleDescriptionUserAction,
            CreditGenericTitleDescriptionViewState,
            CreditGenericTitleDescriptionSideEffect
            >(
        CreditGenericTitleDescriptionViewState,
        schedulersProvider
    ) {

    override fun handleUserAction(
        action: CreditGenericTitleDescriptionUserAction,
        currentState: CreditGenericTitleDescriptionViewState
    ) = Unit
}
