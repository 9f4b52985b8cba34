package me.greenlight.notifications

import io.reactivex.Observable

/**
 * Contract the presenter uses to read user events from the screen and to render and navigate.
 */
interface NotificationsView {
    fun events(): Observable<NotificationsAction>
    fun navigate(state: NotificationsState)
    fun renderFromState(state: NotificationsState, uiModel: NotificationsUiModel)
    fun renderFromDataModel(dataModel: NotificationsDataModel)
}
