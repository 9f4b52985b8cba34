/*
 * Maps each security-settings action to a stream holding exactly one matching state. Only Viewed
 * does any work: it reads a feature toggle to decide whether the notifications menu option shows.
 * ToggleAuth carries its flag into the state, and every other action maps one-to-one to a fixed
 * state. The view model wraps this class in a UseCaseTransformer.
 */
package me.greenlight.settings.parent.security

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

class AppSecuritySettingsUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    private val featureToggleProvider: FeatureToggleProvider
) : UseCase<AppSecuritySettingsAction, AppSecuritySettingsState> {

    override fun perform(action: AppSecuritySettingsAction): Flowable<out AppSecuritySettingsState> {
        // Because this when is returned as a value and has no else, it must cover every action
        // type, so a new action needs its own branch here.
        return when (action) {
            is AppSecuritySettingsAction.Viewed -> fetchNotificationMenuOptions()
            is AppSecuritySettingsAction.Navigated -> Flowable.just(AppSecuritySettingsState.Navigated)
            is AppSecuritySettingsAction.Noop -> Flowable.just(AppSecuritySettingsState.Noop)
            is AppSecuritySettingsAction.ToggleAuth -> Flowable.just(AppSecuritySettingsState.ToggleAuth(action.toggled))
            is AppSecuritySettingsAction.Fingerprint.Success -> Flowable.just(AppSecuritySettingsState.Fingerprint.Success)
            is AppSecuritySettingsAction.Fingerprint.Fail -> Flowable.just(AppSecuritySettingsState.Fingerprint.Fail)
            is AppSecuritySettingsAction.ClickNotifications -> Flowable.just(AppSecuritySettingsState.OpenNotifications)
        }
    }

    /**
     * The toggle is read once, each time Viewed arrives, and is not observed afterwards. The value
     * is inverted, so an enabled planBasedPlanZero gives NotificationsMenuOption(false) and hides
     * the option.
     */
    private fun fetchNotificationMenuOptions(): Flowable<AppSecuritySettingsState> {
        return Flowable.just(AppSecuritySettingsState.NotificationsMenuOption(
            featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedPlanZero).not()
        ))
    }
}
