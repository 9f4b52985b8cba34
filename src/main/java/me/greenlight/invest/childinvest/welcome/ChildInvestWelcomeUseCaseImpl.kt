/*
 * Maps each welcome action to a state stream, with perform choosing the handler by the action's
 * type.
 */
package me.greenlight.invest.childinvest.welcome

import io.reactivex.Flowable
import me.greenlight.platform.arch.SchedulersProvider
import javax.inject.Inject

class ChildInvestWelcomeUseCaseImpl @Inject constructor(val schedulers: SchedulersProvider) : ChildInvestWelcomeUseCase {

    override fun perform(action: ChildInvestWelcomeAction): Flowable<out ChildInvestWelcomeState> {
        // Each branch returns a Flowable that emits one state and completes. For example, a
        // Navigated action yields just ChildInvestWelcomeState.Navigated.
        return when (action) {
            is ChildInvestWelcomeAction.Navigated -> navigated(action)
            is ChildInvestWelcomeAction.Noop -> noop(action)
        }
    }

    override fun navigated(action: ChildInvestWelcomeAction.Navigated): Flowable<out ChildInvestWelcomeState> {
        return Flowable.just(ChildInvestWelcomeState.Navigated)
    }

    override fun noop(action: ChildInvestWelcomeAction.Noop): Flowable<out ChildInvestWelcomeState> {
        return Flowable.just(ChildInvestWelcomeState.Noop)
    }
}
