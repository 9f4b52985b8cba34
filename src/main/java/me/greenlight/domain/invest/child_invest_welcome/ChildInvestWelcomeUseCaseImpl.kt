/*
 * Routes each welcome action to its handler. Each handler emits exactly one matching state and
 * then completes.
 */
package me.greenlight.domain.invest.child_invest_welcome

import io.reactivex.Flowable
import me.greenlight.platform.arch.SchedulersProvider
import javax.inject.Inject

class ChildInvestWelcomeUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider
) : ChildInvestWelcomeUseCase {

    /**
     * Because the when is an expression, it must cover every ChildInvestWelcomeAction subtype.
     * Navigated and Noop are the ones handled here.
     */
    override fun perform(action: ChildInvestWelcomeAction): Flowable<out ChildInvestWelcomeState> = when (action) {
        is ChildInvestWelcomeAction.Navigated -> navigated(action)
        is ChildInvestWelcomeAction.Noop -> noop(action)
    }

    override fun navigated(action: ChildInvestWelcomeAction.Navigated): Flowable<out ChildInvestWelcomeState> {
        // The explicit type argument widens the single emission to the base state type.
        return Flowable.just<ChildInvestWelcomeState>(ChildInvestWelcomeState.Navigated)
    }

    override fun noop(action: ChildInvestWelcomeAction.Noop): Flowable<out ChildInvestWelcomeState> {
        return Flowable.just<ChildInvestWelcomeState>(ChildInvestWelcomeState.Noop)
    }

}
