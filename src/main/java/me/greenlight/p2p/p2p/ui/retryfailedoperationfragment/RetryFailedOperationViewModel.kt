/*
 * Starts MVIViewModel from the single RetryFailedOperationViewState object and passes it the
 * injected schedulers. Because handleUserAction ignores every action, this class never moves the
 * state away from that initial value.
 */
package me.greenlight.p2p.p2p.ui.retryfailedoperationfragment

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class RetryFailedOperationViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<RetryFailedOperationUserAction, RetryFailedOperationViewState, RetryFailedOperationSideEffect>(
    initialState = RetryFailedOperationViewState,
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(
        action: RetryFailedOperationUserAction,
        currentState: RetryFailedOperationViewState
    ) {
    }
}
