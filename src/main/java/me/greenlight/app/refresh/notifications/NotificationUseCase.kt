/*
 * Declares the use case that turns notification actions into streams of NotificationState, with
 * one method per action kind, each returning a Flowable so results can arrive asynchronously.
 */
package me.greenlight.app.refresh.notifications

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase
import org.json.JSONException

interface NotificationUseCase : UseCase<NotificationAction, NotificationState> {
    // Lifecycle
    fun getNotifications(): Flowable<out NotificationState>
    fun noop(action: NotificationAction.Noop): Flowable<out NotificationState>
    fun completeNotification(action: NotificationAction.CompleteUserAction): Flowable<out NotificationState>
    fun navigated(action: NotificationAction.Navigated): Flowable<out NotificationState>

    /**
     * The annotation makes JSONException a checked exception for Java callers of
     * checkNotifications.
     */
    @Throws(JSONException::class)
    fun checkNotifications(action: NotificationAction.ClickNotifications): Flowable<out NotificationState>

}
