/*
 * Turns each new state into pushes on the UI model's subjects instead of building a new UI model.
 */
package me.greenlight.notifications

import io.reactivex.functions.BiFunction

class NotificationsReducer : BiFunction<NotificationsUiModel, NotificationsState, NotificationsUiModel> {
    /**
     * Always returns the same previousModel instance; only its subjects change. ShowNotifications
     * emits the notification list and NotificationsDismissalButtonChecked emits the
     * dismissal-button flag. Every other state returns the model untouched, with nothing emitted.
     */
    override fun apply(previousModel: NotificationsUiModel, state: NotificationsState): NotificationsUiModel =
        previousModel.also {
            when (state) {
                is NotificationsState.ShowNotifications -> {
                    previousModel.notificationsSubject.onNext(
                        NotificationsDataModel.NotificationsModel(state.notifications)
                    )
                }
                is NotificationsState.NotificationsDismissalButtonChecked -> {
                    previousModel.notificationsDismissalButtonSubject.onNext(
                        NotificationsDataModel.NotificationsDismissalButtonModel(state.shouldShowNotificationsDismissalButton)
                    )
                }
                else -> Unit
            }
        }
}
