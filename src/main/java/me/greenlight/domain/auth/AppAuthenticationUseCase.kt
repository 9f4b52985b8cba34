/*
 * Types the auth use case as AppAuthenticationAction in and AppAuthenticationState out, with one
 * handler per action kind.
 */
package me.greenlight.domain.auth

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface AppAuthenticationUseCase : UseCase<AppAuthenticationAction, AppAuthenticationState> {
    /**
     * The out projection lets an implementation return a Flowable of any single state subtype.
     */
    fun checkPassword(action: AppAuthenticationAction.CheckPassword): Flowable<out AppAuthenticationState>
    fun navigated(action: AppAuthenticationAction.Navigated): Flowable<out AppAuthenticationState>
    fun noop(action: AppAuthenticationAction.Noop): Flowable<out AppAuthenticationState>
}
