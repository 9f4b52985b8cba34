/*
 * Password use case contract, adding a dedicated sign-in entry that streams PasswordState results.
 */
package me.greenlight.onboarding.password

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface PasswordUseCase : UseCase<PasswordAction, PasswordState> {
    fun clickSignIn(action: PasswordAction.ClickSignIn): Flowable<out PasswordState>
}
