/*
 * Declares the use case that turns authentication actions into streams of states, with one method
 * each for navigation, input, password check and no-op.
 */
package me.greenlight.app.refresh.auth

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

////////////////////////////////////////
/// USE CASE
////////////////////////////////////////

interface AppAuthenticationUseCase: UseCase<AppAuthenticationAction, AppAuthenticationState> {
    /**
     * Each method returns a Flowable, so one action can yield several states over time.
     */
    fun navigated(action: AppAuthenticationAction.Navigated): Flowable<out AppAuthenticationState>
    fun input(action: AppAuthenticationAction.Input): Flowable<out AppAuthenticationState>
    fun checkPassword(action: AppAuthenticationAction.CheckPassword): Flowable<out AppAuthenticationState>
    fun noop(action: AppAuthenticationAction.Noop): Flowable<out AppAuthenticationState>
}
