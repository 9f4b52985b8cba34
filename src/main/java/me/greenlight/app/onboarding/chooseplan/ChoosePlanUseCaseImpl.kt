/*
 * Turns each choose-plan action into a stream that emits one state. perform matches the action's
 * type and hands it to its handler. Each plan button first tells ProfileConfig to load the free or
 * premium profile, then emits ShowAddChild. Navigated and Noop simply emit the state of the same
 * name.
 */
package me.greenlight.app.onboarding.chooseplan

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.app.profileconfig.ProfileConfig
import me.greenlight.arch.core.SchedulersProvider

class ChoosePlanUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val config: ProfileConfig
) : ChoosePlanUseCase {
    override fun perform(action: ChoosePlanAction): Flowable<out ChoosePlanState> {
        return when (action) {
            is ChoosePlanAction.Noop -> noop(action)
            is ChoosePlanAction.Navigated -> navigated(action)
            is ChoosePlanAction.ClickFreeButton -> loadFreeProfile(action)
            is ChoosePlanAction.ClickPremiumButton -> loadPremiumProfile(action)
        }
    }

    override fun loadFreeProfile(action: ChoosePlanAction.ClickFreeButton): Flowable<out ChoosePlanState> {
        // This call runs as soon as the method is invoked, before and apart from any subscription
        // to the returned Flowable.
        config.loadFreeProfile()
        return Flowable.just(ChoosePlanState.ShowAddChild)
    }

    override fun loadPremiumProfile(action: ChoosePlanAction.ClickPremiumButton): Flowable<out ChoosePlanState> {
        config.loadPremiumProfile()
        // Both plan choices end in the same ShowAddChild state, so only the earlier config call
        // tells them apart.
        return Flowable.just(ChoosePlanState.ShowAddChild)
    }

    override fun navigated(action: ChoosePlanAction.Navigated): Flowable<out ChoosePlanState> {
        return Flowable.just(ChoosePlanState.Navigated)
    }

    override fun noop(action: ChoosePlanAction.Noop): Flowable<out ChoosePlanState> {
        return Flowable.just(ChoosePlanState.Noop)
    }
}
