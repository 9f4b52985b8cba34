/*
 * The contract for turning a ChildInvestWelcomeAction into a stream of states. It has one handler
 * per action subtype, and the implementation's perform dispatches to these handlers.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ChildInvestWelcomeUseCase : UseCase<ChildInvestWelcomeAction, ChildInvestWelcomeState> {

    fun navigated(action: ChildInvestWelcomeAction.Navigated): Flowable<out ChildInvestWelcomeState>
    fun noop(action: ChildInvestWelcomeAction.Noop): Flowable<out ChildInvestWelcomeState>
}
