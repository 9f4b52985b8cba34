/*
 * Maps each welcome action to a stream of states, with one method per action for perform to
 * delegate to.
 */
package me.greenlight.domain.invest.child_invest_welcome

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface ChildInvestWelcomeUseCase : UseCase<ChildInvestWelcomeAction, ChildInvestWelcomeState> {
    fun navigated(action: ChildInvestWelcomeAction.Navigated): Flowable<out ChildInvestWelcomeState>
    fun noop(action: ChildInvestWelcomeAction.Noop): Flowable<out ChildInvestWelcomeState>
}
