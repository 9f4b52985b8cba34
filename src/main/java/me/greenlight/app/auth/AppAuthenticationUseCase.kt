/*
 * Adds one handler per action kind to the generic use case, each turning an action into a stream
 * whose elements may be any AppAuthenticationState subtype.
 */
package me.greenlight.app.auth

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface AppAuthenticationUseCase: UseCase<AppAuthenticationAction, AppAuthenticationState> {
    fun input (action: AppAuthenticationAction.Input) : Flowable<out AppAuthenticationState>
    fun checkPassword(action: AppAuthenticationAction.CheckPassword) : Flowable<out AppAuthenticationState>
    fun navigated(action: AppAuthenticationAction.Navigated) : Flowable<out AppAuthenticationState>
    fun noop(action: AppAuthenticationAction.Noop) : Flowable<out AppAuthenticationState>
}
