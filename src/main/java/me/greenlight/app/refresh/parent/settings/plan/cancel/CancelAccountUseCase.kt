/*
 * Declares the cancel-account use case, which extends the generic action-to-state UseCase
 * contract. It adds handlers for the two general actions, and each handler returns a Flowable of
 * states.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface CancelAccountUseCase : UseCase<CancelAccountActions, CancelAccountState> {

    ////////////////////////////////////////////////////////////////////////////////
    // General
    ////////////////////////////////////////////////////////////////////////////////

    fun navigated(action: CancelAccountActions.Navigated): Flowable<out CancelAccountState>

    fun noop(action: CancelAccountActions.Noop): Flowable<out CancelAccountState>
}
