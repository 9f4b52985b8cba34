/*
 * Reduces each NotificationState into the same NotificationsUiModel instance and never builds a
 * new one. Only ShowNotifications has an effect: it pushes the list onto the model's
 * notificationSubject so subscribers can render it. Every other state leaves the model untouched.
 */
package me.greenlight.app.refresh.notifications

import io.reactivex.functions.BiFunction

class NotificationsReducer : BiFunction<NotificationsUiModel, NotificationState, NotificationsUiModel> {

    @Suppress("ComplexCondition")
    override fun apply(previousModel: NotificationsUiModel, state: NotificationState): NotificationsUiModel {
        when (state) {
            // Silent and nothing happens
            is NotificationState.Navigated,
            is NotificationState.Noop,
            is NotificationState.GenericError,
            is NotificationState.Error,
            is NotificationState.ErrorMessage -> {
                // no-op
            }
            // Reducing data
            is NotificationState.ShowNotifications -> {
                // The update is delivered as a side effect through the subject, not through the
                // returned model, which stays the same object.
                previousModel
                    .notificationSubject
                    .onNext(NotificationsDataModel.NotificationModel(state.notifications))
            }
            is NotificationState.DoneRefreshing,
            is NotificationState.OpenMoveMoneyRequest,
            is NotificationState.OpenNotificationScreen,
            is NotificationState.OpenWallet,
            is NotificationState.FundingSources,
            is NotificationState.OpenAutoFunding -> Unit
            else -> {}
        }
        return previousModel
    }

    companion object {
        private val TAG = NotificationsReducer::class.java.simpleName
    }
}
