/*
 * Maps each ParentEmailAction subtype to a stream of ParentEmailState, with one method per action,
 * on top of the generic UseCase perform.
 */
package me.greenlight.app.onboarding.parentemail

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ParentEmailUseCase : UseCase<ParentEmailAction, ParentEmailState> {
    /**
     * Flowable<out ParentEmailState> lets each method return a stream typed to a single state
     * subtype.
     */
    fun clickEmailSuggestion(action: ParentEmailAction.ClickEmailSuggestion): Flowable<out ParentEmailState>
    fun clickNext(action: ParentEmailAction.ClickNext): Flowable<out ParentEmailState>
    fun navigated(action: ParentEmailAction.Navigated): Flowable<out ParentEmailState>
    fun noop(action: ParentEmailAction.Noop): Flowable<out ParentEmailState>
    fun openCreateAccount(action: ParentEmailAction.OpenCreateAccount): Flowable<out ParentEmailState>
    fun setProgress(action: ParentEmailAction.SetProgress): Flowable<out ParentEmailState>
    fun validEmail(action: ParentEmailAction.ValidEmail): Flowable<out ParentEmailState>
}
