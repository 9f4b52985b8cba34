/*
 * Connects this screen to the MVI base class. The base class starts from the
 * RetryFailedOperationViewState object and uses the injected SchedulersProvider. handleUserAction
 * receives each action together with the current state.
 */
package me.greenlight.p2p.paylink.retryfailedoperationfragment

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class RetryFailedOperationViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider
) : MVIViewModel<RetryFailedOperationUserAction, RetryFailedOperationViewState, RetryFailedOperationSideEffect>(RetryFailedOperationViewState, schedulersProvider) {
    override fun handleUserAction(
        action: RetryFailedOperationUserAction,
        currentState: RetryFailedOperationViewState
    ) {

    }
}
