/*
 * Declares the web registration use case, which maps WebRegAction inputs to Flowables of
 * WebRegState, with one handler method per kind of action.
 */
package me.greenlight.app.onboarding.webreg

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

import org.json.JSONException

interface WebRegUseCase : UseCase<WebRegAction, WebRegState> {
    fun fetchDeeplink(fetchDeeplink: WebRegAction.FetchDeeplink): Flowable<out WebRegState>
    /**
     * setUserInfo is declared to throw JSONException, so Java callers must handle it.
     */
    @Throws(JSONException::class)
    fun setUserInfo(setUserInfo: WebRegAction.SetUserInfo): Flowable<out WebRegState>
    fun navigated(navigated: WebRegAction.Navigated): Flowable<out WebRegState>
    fun noop(noop: WebRegAction.Noop): Flowable<out WebRegState>
    fun registrationComplete(registrationComplete: WebRegAction.RegistrationComplete): Flowable<out WebRegState>
    /**
     * These two handlers take no action argument.
     */
    fun registrationFailed(): Flowable<out WebRegState>
    fun registrationReauth(): Flowable<out WebRegState>
}
