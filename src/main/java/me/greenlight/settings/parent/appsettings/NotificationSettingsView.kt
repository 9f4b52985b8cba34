/*
 * Contract the screen implements: it supplies user actions through events and receives models,
 * states and data models to draw or navigate from.
 */
package me.greenlight.settings.parent.appsettings

import io.reactivex.Observable

interface NotificationSettingsView {
  fun events(): Observable<NotificationSettingsAction>
  fun render(uiModel: NotificationSettingsUiModel)
  fun renderFromState(
    state: NotificationSettingsState,
    uiModel: NotificationSettingsUiModel
  )
  fun navigate(state: NotificationSettingsState)
  fun renderFromDataModel(dataModel: NotificationSettingsDataModel)
}
