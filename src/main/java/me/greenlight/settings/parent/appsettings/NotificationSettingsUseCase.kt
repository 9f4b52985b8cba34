/*
 * Turns each screen action into a stream of states for the view model's reducer. A toggle logs an
 * analytics event, then writes the preference through the user repository, emitting Loading ahead
 * of the write's result. Start passes the given preferences straight through, and Navigated and
 * Noop each emit one matching state.
 */
package me.greenlight.settings.parent.appsettings

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent

class NotificationSettingsUseCase @Inject constructor(
  private val analytics: Analytics,
  val schedulers: SchedulersProvider,
  private val userRepository: UserRepository
) : UseCase<NotificationSettingsAction, NotificationSettingsState> {

  override fun perform(action: NotificationSettingsAction): Flowable<out NotificationSettingsState> =
    when(action){
        is NotificationSettingsAction.Toggle -> toggle(action)
        is NotificationSettingsAction.Start -> Flowable.just(NotificationSettingsState.SetPreferences(action.preferences))
        is NotificationSettingsAction.Navigated -> navigated()
        is NotificationSettingsAction.Noop -> noop()
    }

  private fun toggle(action: NotificationSettingsAction.Toggle): Flowable<out NotificationSettingsState> {
    // The event is logged when perform builds the stream, before the repository write is
    // subscribed, so it is sent even if the update later fails.
    analytics.logEvent(
      SegmentEvent.PUSH_NOTIFICATION_SETTING_CHANGED.event,
      mapOf(
        "push notification type" to action.alertPreference.type,
        "setting changed to" to if(action.enabled) "ON" else "OFF"
      )
    )
    // A failed write becomes an Error state instead of an error signal, so a toggle's stream holds
    // exactly two states: Loading, then Success or Error.
    return action.alertPreference.apply(userRepository, action.enabled)
      .toFlowable()
      .map<NotificationSettingsState> { user -> NotificationSettingsState.UpdatePreferences.Success(user) }
      // on failure the error carries the switch's previous value
      .onErrorReturn{ error-> NotificationSettingsState.UpdatePreferences.Error(error, !action.enabled)}
      .startWith(NotificationSettingsState.UpdatePreferences.Loading(action.alertPreference, action.enabled))
  }

  private fun navigated(): Flowable<out NotificationSettingsState> =
    Flowable.just<NotificationSettingsState>(NotificationSettingsState.Navigated)

  private fun noop(): Flowable<out NotificationSettingsState> =
    Flowable.just<NotificationSettingsState>(NotificationSettingsState.Noop)
}
