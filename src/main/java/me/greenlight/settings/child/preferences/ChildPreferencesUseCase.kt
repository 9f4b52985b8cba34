/*
 * Maps preference-screen actions to state streams. A start action emits the given preferences
 * together with the chore reminder toggle flag. A toggle action logs an analytics event and
 * applies the change through the user repository. Any other action emits the no-op state.
 */
package me.greenlight.settings.child.preferences

import io.reactivex.Flowable
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.earn.featuretoggles.EarnFeatureToggles
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import javax.inject.Inject

class ChildPreferencesUseCase @Inject constructor(
    private val analytics: Analytics,
    val schedulers: SchedulersProvider,
    private val userRepository: UserRepository,
    private val featureToggleProvider: FeatureToggleProvider
) : UseCase<ChildPreferencesAction, ChildPreferencesState> {

    override fun perform(action: ChildPreferencesAction): Flowable<out ChildPreferencesState> =
        when (action) {
            is ChildPreferencesAction.Toggle -> toggle(action)
            is ChildPreferencesAction.Start -> Flowable.just(
                ChildPreferencesState.SetPreferences(
                    action.preferences,
                    featureToggleProvider.isFeatureToggleEnabled(EarnFeatureToggles.choreReminderSettings)
                )
            )
            else -> Flowable.just(ChildPreferencesState.Noop as ChildPreferencesState)
        }

    private fun toggle(action: ChildPreferencesAction.Toggle): Flowable<out ChildPreferencesState> {
        // Logging happens before the repository call is built, so the event records the requested
        // change even when the update later fails.
        analytics.logEvent(
            SegmentEvent.PUSH_NOTIFICATION_SETTING_CHANGED.event, mapOf(
                "push notification type" to action.alertPreference.type,
                "setting changed to" to if (action.enabled) "ON" else "OFF"
            )
        )
        // startWith makes Loading the first emission. onErrorReturn turns a failure into a final
        // Error state instead of an error signal. Error carries the opposite of the requested
        // value, so a failed switch to true yields Error(it, false).
        return action.alertPreference
            .apply(userRepository, action.enabled)
            .toFlowable()
            .map<ChildPreferencesState> { ChildPreferencesState.UpdatePreferences.Success(it) }
            .onErrorReturn { ChildPreferencesState.UpdatePreferences.Error(it, !action.enabled) }
            .startWith(ChildPreferencesState.UpdatePreferences.Loading(action.alertPreference, action.enabled))
    }
}
