/*
 * Turns each security settings action into a one-item stream of the matching state, built
 * synchronously with Flowable.just.
 */
package me.greenlight.app.refresh.parent.settings.security

import io.reactivex.Flowable
import me.greenlight.arch.core.SchedulersProvider
import javax.inject.Inject

class AppSecuritySettingsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider
): AppSecuritySettingsUseCase {
    override fun perform(action: AppSecuritySettingsAction): Flowable<out AppSecuritySettingsState> {
        // Navigated and Noop go through their own handlers. ToggleAuth keeps its flag, so
        // ToggleAuth(false) emits ToggleAuth(false), which the reducer stores as
        // toggledAuth=false. Any action not listed yields Noop.
        return when (action) {
            is AppSecuritySettingsAction.Navigated -> navigated(action)
            is AppSecuritySettingsAction.Noop -> noop(action)
            is AppSecuritySettingsAction.ToggleAuth -> Flowable.just(AppSecuritySettingsState.ToggleAuth(action.toggled))
            is AppSecuritySettingsAction.Fingerprint.Success -> Flowable.just(AppSecuritySettingsState.Fingerprint.Success)
            is AppSecuritySettingsAction.Fingerprint.Fail -> Flowable.just(AppSecuritySettingsState.Fingerprint.Fail)
            else -> Flowable.just(AppSecuritySettingsState.Noop)
        }
    }

    /**
     * Emits Navigated once, then completes.
     */
    override fun navigated(action: AppSecuritySettingsAction.Navigated): Flowable<out AppSecuritySettingsState> {
        return Flowable.just(AppSecuritySettingsState.Navigated)
    }

    override fun noop(action: AppSecuritySettingsAction.Noop): Flowable<out AppSecuritySettingsState> {
        return Flowable.just(AppSecuritySettingsState.Noop)
    }
}
