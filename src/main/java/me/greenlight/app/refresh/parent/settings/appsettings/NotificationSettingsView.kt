/*
 * Contract for the notification settings screen: it supplies user actions as a stream and receives
 * states, UI models and data models to navigate or draw.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

//region view
interface NotificationSettingsView {
    fun events(): Observable<NotificationSettingsAction>
    fun navigate(state: NotificationSettingsState)
    fun render(uiModel: NotificationSettingsUiModel, mainUiModel: RefreshUiModel)
    fun renderFromState(
        state: NotificationSettingsState,
        uiModel: NotificationSettingsUiModel
    )

    fun renderFromDataModel(dataModel: NotificationSettingsDataModel)
}
//endregion view
