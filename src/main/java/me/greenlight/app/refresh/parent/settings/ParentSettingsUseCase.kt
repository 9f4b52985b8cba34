/*
 * Contract that maps ParentSettingsAction to ParentSettingsState, with one handler for each action
 * subtype. Each handler returns a Flowable, so one action can yield many states.
 */
package me.greenlight.app.refresh.parent.settings

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ParentSettingsUseCase : UseCase<ParentSettingsAction, ParentSettingsState> {

    fun navigated(action: ParentSettingsAction.Navigated): Flowable<out ParentSettingsState>

    fun noop(action: ParentSettingsAction.Noop): Flowable<out ParentSettingsState>

    fun start(action: ParentSettingsAction.Start): Flowable<out ParentSettingsState>

    fun checkReferralToggle(action: ParentSettingsAction.ClickReferrals): Flowable<out ParentSettingsState>

}
