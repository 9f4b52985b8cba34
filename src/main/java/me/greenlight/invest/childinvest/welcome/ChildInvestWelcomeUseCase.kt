/*
 * Contract that turns welcome actions into state streams, with one method for each action type
 * that perform can route to.
 */
package me.greenlight.invest.childinvest.welcome

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface ChildInvestWelcomeUseCase : UseCase<ChildInvestWelcomeAction, ChildInvestWelcomeState> {
    fun navigated(action: ChildInvestWelcomeAction.Navigated): Flowable<out ChildInvestWelcomeState>
    fun noop(action: ChildInvestWelcomeAction.Noop): Flowable<out ChildInvestWelcomeState>
}
