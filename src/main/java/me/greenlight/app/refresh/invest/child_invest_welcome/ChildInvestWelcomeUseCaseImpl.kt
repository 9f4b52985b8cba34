/*
 * Maps each action to a one-item Flowable of the matching state. perform switches on the action's
 * type. Each handler emits one constant state and then completes.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome

import io.reactivex.Flowable
import me.greenlight.arch.core.SchedulersProvider
import javax.inject.Inject

class ChildInvestWelcomeUseCaseImpl
@Inject
constructor(
    val schedulers: SchedulersProvider
) : ChildInvestWelcomeUseCase {
    // The when has no else branch, so it compiles only while every subtype of the action type is
    // covered. Adding an action subtype requires a new branch here.
    override fun perform(action: ChildInvestWelcomeAction): Flowable<out ChildInvestWelcomeState> =
        when (action) {
            is ChildInvestWelcomeAction.Navigated -> navigated(action)
            is ChildInvestWelcomeAction.Noop -> noop(action)
        }

    override fun navigated(action: ChildInvestWelcomeAction.Navigated): Flowable<out ChildInvestWelcomeState> =
        Flowable.just<ChildInvestWelcomeState>(
            ChildInvestWelcomeState.Navigated
        )

    override fun noop(action: ChildInvestWelcomeAction.Noop): Flowable<out ChildInvestWelcomeState> =
        Flowable.just<ChildInvestWelcomeState>(
            ChildInvestWelcomeState.Noop
        )
}
