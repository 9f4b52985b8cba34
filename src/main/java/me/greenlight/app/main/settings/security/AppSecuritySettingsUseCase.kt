/*
 * Use case contract that turns screen actions into state streams, with separate entry points for
 * navigation and no-op actions.
 */
package me.greenlight.app.main.settings.security

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface AppSecuritySettingsUseCase :
    UseCase<AppSecuritySettingsAction, AppSecuritySettingsState> {
    fun navigated(
        action: AppSecuritySettingsAction.Navigated
    ): Flowable<out AppSecuritySettingsState>

    fun noop(action: AppSecuritySettingsAction.Noop): Flowable<out AppSecuritySettingsState>
}
