/*
 * Contract for a notifications screen: it emits NotificationAction events, renders from data
 * models, UI models or states, and navigates for a given NotificationState.
 */
package me.greenlight.app.refresh.notifications

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface NotificationsView {
    fun events(): Observable<NotificationAction>

    fun renderFromDataModel(dataModel: NotificationsDataModel)

    fun render(uiModel: NotificationsUiModel, mainUiModel: RefreshUiModel)

    fun renderFromState(state: NotificationState, uiModel: NotificationsUiModel)

    fun navigate(state: NotificationState)
}
