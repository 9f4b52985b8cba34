/*
 * Declares one handler per create-account action, each taking its specific action subtype and
 * returning a Flowable of CreateAccountState, on top of the generic UseCase mapping actions to
 * states.
 */
package me.greenlight.app.onboarding.createaccount

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface CreateAccountUseCase : UseCase<CreateAccountAction, CreateAccountState> {

    /**
     * With the `out` projection, an implementation may return a stream of one state subtype, such
     * as Flowable<CreateAccountState.Noop>.
     */
    fun setProgress(action: CreateAccountAction.SetProgress): Flowable<out CreateAccountState>

    fun clickEmailSuggestion(action: CreateAccountAction.ClickEmailSuggestion): Flowable<out CreateAccountState>

    fun validEmail(action: CreateAccountAction.ValidEmail): Flowable<out CreateAccountState>

    fun clickRegister(action: CreateAccountAction.ClickRegister): Flowable<out CreateAccountState>

    fun updateUser(action: CreateAccountAction.UpdateUser): Flowable<out CreateAccountState>

    fun fetchDeeplink(action: CreateAccountAction.FetchDeeplink): Flowable<out CreateAccountState>

    fun navigated(action: CreateAccountAction.Navigated): Flowable<out CreateAccountState>

    fun noop(action: CreateAccountAction.Noop): Flowable<out CreateAccountState>
}
