/*
 * Maps each screen action to a one-item Flowable holding the matching state, with no I/O or delay;
 * action types not matched here become Noop. Navigated and Noop go through their own methods, and
 * the other states are built inline.
 */
package me.greenlight.app.main.settings.security

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider

class AppSecuritySettingsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider
) : AppSecuritySettingsUseCase {
    /**
     * Each branch gives AppSecuritySettingsState as the type argument of just, so all branches
     * share one result type.
     */
    override fun perform(action: AppSecuritySettingsAction): Flowable<out AppSecuritySettingsState> = when (action) {
        is AppSecuritySettingsAction.Navigated -> navigated(action)
        is AppSecuritySettingsAction.Noop -> noop(action)
        is AppSecuritySettingsAction.ToggleAuth -> Flowable.just<AppSecuritySettingsState>(
            AppSecuritySettingsState.ToggleAuth(action.toggled)
        )
        is AppSecuritySettingsAction.Fingerprint.Success -> Flowable.just<AppSecuritySettingsState>(
            AppSecuritySettingsState.Fingerprint.Success
        )
        is AppSecuritySettingsAction.Fingerprint.Fail -> Flowable.just<AppSecuritySettingsState>(
            AppSecuritySettingsState.Fingerprint.Fail
        )
        else -> Flowable.just<AppSecuritySettingsState>(
            AppSecuritySettingsState.Noop
        )
    }

    /**
     * Emits Navigated once and completes; the action itself is not read.
     */
    override fun navigated(action: AppSecuritySettingsAction.Navigated): Flowable<out AppSecuritySettingsState> =
        Flowable.just<AppSecuritySettingsState>(AppSecuritySettingsState.Navigated)

    override fun noop(action: AppSecuritySettingsAction.Noop): Flowable<out AppSecuritySettingsState> =
        Flowable.just<AppSecuritySettingsState>(AppSecuritySettingsState.Noop)
}
