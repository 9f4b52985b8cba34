/*
 * Turns notification settings actions into streams of states. A start action emits the preferences
 * it carries. A toggle writes one alert preference through the user repository, then reports
 * loading, followed by success with the returned user or an error. Navigation and no-op actions
 * each emit one matching state.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.UserRepository

class NotificationSettingsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val userRepository: UserRepository
) : NotificationSettingsUseCase {

    override fun perform(action: NotificationSettingsAction) =
        when (action) {
            is NotificationSettingsAction.Toggle -> toggle(action)
            is NotificationSettingsAction.Start -> Flowable.just(NotificationSettingsState.SetPreferences(action.preferences))
            is NotificationSettingsAction.Navigated -> navigated(action)
            is NotificationSettingsAction.Noop -> noop(action)
        }

    /**
     * Loading is emitted first through startWith, before the repository result arrives. On failure
     * the error state carries the negated flag, which is the value before the toggle: a failed
     * attempt to enable reports false.
     */
    override fun toggle(action: NotificationSettingsAction.Toggle): Flowable<out NotificationSettingsState> =
        userRepository
            .run { action.alertPreference.apply(this, action.enabled) }
            .toFlowable()
            .map<NotificationSettingsState> { user -> NotificationSettingsState.UpdatePreferences.Success(user) }
            .onErrorReturn { throwable ->
                NotificationSettingsState.UpdatePreferences.Error(throwable, !action.enabled)
            }
            .startWith(NotificationSettingsState.UpdatePreferences.Loading(action.alertPreference, action.enabled))

    override fun navigated(action: NotificationSettingsAction.Navigated): Flowable<out NotificationSettingsState> = Flowable
        .just<NotificationSettingsState>(NotificationSettingsState.Navigated)

    override fun noop(action: NotificationSettingsAction.Noop): Flowable<out NotificationSettingsState> = Flowable
        .just<NotificationSettingsState>(NotificationSettingsState.Noop)
}
