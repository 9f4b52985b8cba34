/*
 * Holds the notifications screen state: a loading flag and a BehaviorSubject with the latest
 * notification model, which getModelSubjects returns as a one-element list.
 */
package me.greenlight.app.refresh.notifications

import io.reactivex.subjects.BehaviorSubject

data class NotificationsUiModel(
    val loading: Boolean = false,
    val notificationSubject: BehaviorSubject<NotificationsDataModel.NotificationModel> = BehaviorSubject.create()
) {
    fun getModelSubjects(): List<BehaviorSubject<out NotificationsDataModel>> = listOf(
        notificationSubject
    )

    companion object {
        fun default(): NotificationsUiModel = NotificationsUiModel()
    }
}
