/*
 * Declares the web registration use case, which turns WebRegAction values into WebRegState
 * streams, exposes the registration URL as LiveData, and handles user-info and completion actions.
 */
package me.greenlight.onboarding.webreg

import androidx.lifecycle.LiveData
import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface WebRegUseCase : UseCase<WebRegAction, WebRegState> {
    val wriaUrl: LiveData<String>
    fun setUserInfo(action: WebRegAction.SetUserInfo) : Flowable<out WebRegState>
    fun registrationComplete(action: WebRegAction.RegistrationComplete): Flowable<out WebRegState>
}
