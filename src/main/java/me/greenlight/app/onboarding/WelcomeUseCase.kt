/*
 * Declares one handler per welcome action, each turning an action into a Flowable of WelcomeState
 * values; WelcomeViewModel wraps an implementation in UseCaseTransformer so these streams feed its
 * BaseModel and WelcomeReducer.
 */
package me.greenlight.app.onboarding

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface WelcomeUseCase: UseCase<WelcomeAction, WelcomeState> {
    fun start(action: WelcomeAction.Start): Flowable<out WelcomeState>
    fun setProgress(action: WelcomeAction.SetProgress): Flowable<out WelcomeState>
    /**
     * Takes no action argument, like getFamilyPlan, so callers need no payload to trigger it.
     */
    fun noop(): Flowable<out WelcomeState>
    fun showToast(action: WelcomeAction.ShowToast): Flowable<out WelcomeState>
    fun nextStep(action: WelcomeAction.NextStep): Flowable<out WelcomeState>
    fun registerForPush(action: WelcomeAction.RegisterForPush): Flowable<out WelcomeState>
    fun clickHelp(action: WelcomeAction.OpenHelp): Flowable<out WelcomeState>
    fun checkCredentials(action: WelcomeAction.CheckCredentials): Flowable<out WelcomeState>
    fun loginRequired(action: WelcomeAction.LoginRequired): Flowable<out WelcomeState>
    fun getFamilyPlan(): Flowable<out WelcomeState>
    fun confirmOrder(action: WelcomeAction.ConfirmOrder): Flowable<out WelcomeState>
}
