/*
 * Holds the subjects through which the reducer pushes data models to the presenter, plus a loading
 * flag.
 */
package me.greenlight.notifications

import io.reactivex.subjects.BehaviorSubject

data class NotificationsUiModel(
    val loading: Boolean = false,
    val notificationsSubject: BehaviorSubject<NotificationsDataModel.NotificationsModel> = BehaviorSubject.create(),
    val notificationsDismissalButtonSubject: BehaviorSubject<NotificationsDataModel.NotificationsDismissalButtonModel> = BehaviorSubject.create()
) {
    companion object {
        fun default() = NotificationsUiModel()
    }

    /**
     * Lists the subjects the presenter subscribes to.
     */
    fun getModelSubjects(): List<BehaviorSubject<out NotificationsDataModel>> {
        return listOf(
            notificationsSubject, notificationsDismissalButtonSubject
        )
    }
}
