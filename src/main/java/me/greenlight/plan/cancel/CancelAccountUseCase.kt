/*
 * Declares the cancel-account use case. It extends UseCase over CancelAccountActions and
 * CancelAccountState and adds four operations, each returning a Flowable of states.
 */
package me.greenlight.plan.cancel

import io.reactivex.Flowable
import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.platform.arch.legacy.UseCase

interface CancelAccountUseCase : UseCase<CancelAccountActions, CancelAccountState> {
    /**
     * The selected reason and sub-reason arrive as one value.
     */
    fun cancelAccount(
        cancelReasonSubReasonSelected: CancelReasonSubReasonSelected
    ): Flowable<out CancelAccountState>

    fun clickNoThanks(): Flowable<out CancelAccountState>

    /**
     * Unlike clickNoThanks, this takes its action object as an argument.
     */
    fun noop(action: CancelAccountActions.Noop): Flowable<out CancelAccountState>

    fun navigated(action: CancelAccountActions.Navigated): Flowable<out CancelAccountState>
}
