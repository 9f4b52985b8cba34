/*
 * Declares this screen's use case: the UseCase contract plus separate handlers for the Navigated
 * and Noop actions, each returning a Flowable of states.
 */
package me.greenlight.app.refresh.parent.settings.security

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface AppSecuritySettingsUseCase: UseCase<AppSecuritySettingsAction, AppSecuritySettingsState> {
    fun navigated(action: AppSecuritySettingsAction.Navigated): Flowable<out AppSecuritySettingsState>
    fun noop(action: AppSecuritySettingsAction.Noop): Flowable<out AppSecuritySettingsState>
}
