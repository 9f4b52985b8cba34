/*
 * Declares one handler per action kind, and each handler returns a stream of states for the
 * reducer.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface NotificationSettingsUseCase : UseCase<NotificationSettingsAction,
    NotificationSettingsState> {
  fun noop(action: NotificationSettingsAction.Noop): Flowable<out NotificationSettingsState>
  fun navigated(action: NotificationSettingsAction.Navigated): Flowable<out NotificationSettingsState>
  fun toggle(action: NotificationSettingsAction.Toggle): Flowable<out NotificationSettingsState>
}
