/*
 * Maps each cancel-account action to a one-item Flowable of the matching state, with no I/O and no
 * shared state. perform dispatches on the action's type. Navigated and Noop go through their
 * interface methods, while the selection and button actions build their states inline. Actions
 * that carry a reason selection pass it unchanged into the resulting state.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider

class CancelAccountUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    ) : CancelAccountUseCase {

    /**
     * This when has no else branch, which compiles only because CancelAccountActions is sealed.
     * Any new action subtype needs its own branch here.
     */
    override fun perform(action: CancelAccountActions): Flowable<out CancelAccountState> {
        return when (action) {

            ////////////////////////////////////////////////////////////////////////////////
            // General
            ////////////////////////////////////////////////////////////////////////////////

            is CancelAccountActions.Navigated -> navigated(action)
            is CancelAccountActions.Noop -> noop(action)
            is CancelAccountActions.SelectReason -> {
                // Flowable.just emits this single state and then completes, so each action yields
                // exactly one state.
                Flowable.just(
                    CancelAccountState.ReasonSelected(
                        action.cancelReasonSubReasonSelected
                    )
                )
            }
            is CancelAccountActions.ClickCancel -> {
                Flowable.just(CancelAccountState.CancelClicked)
            }
            is CancelAccountActions.ClickSubReasonButton -> {
                Flowable.just(CancelAccountState.SubReasonsFlyUpShowed)
            }
            is CancelAccountActions.ClickContinue -> {
                Flowable.just(CancelAccountState.ContinueClicked(
                    action.cancelReasonSubReasonSelected
                ))
            }
            is CancelAccountActions.ClickContactSupport -> {
                Flowable.just(CancelAccountState.ContactSupportClicked)
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // General
    ////////////////////////////////////////////////////////////////////////////////

    override fun navigated(action: CancelAccountActions.Navigated): Flowable<out CancelAccountState> = Flowable.just(CancelAccountState.Navigated)

    override fun noop(action: CancelAccountActions.Noop): Flowable<out CancelAccountState> = Flowable.just(CancelAccountState.Noop)
}
