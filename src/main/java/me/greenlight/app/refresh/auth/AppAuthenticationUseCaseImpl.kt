/*
 * Turns each authentication action into a one-item Flowable holding the matching state.
 * Navigation, no-op, sign-out and fingerprint actions map straight to fixed states. Pin key input
 * is split into delete, clear or plain input. A password check compares the given password with
 * the stored credentials.
 */
package me.greenlight.app.refresh.auth

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.app.auth.PinInput
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage

class AppAuthenticationUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val credentialsStorage: CredentialsStorage
) : AppAuthenticationUseCase {

    override fun perform(action: AppAuthenticationAction): Flowable<out AppAuthenticationState> {
        // This when has no else branch, so it compiles only while these branches cover every
        // action subtype; adding a subtype forces a new branch here.
        return when (action) {
            is AppAuthenticationAction.Navigated -> navigated(action)
            is AppAuthenticationAction.Noop -> noop(action)
            is AppAuthenticationAction.SignOut -> Flowable.just<AppAuthenticationState>(AppAuthenticationState.SignOut)
            is AppAuthenticationAction.Input -> input(action)
            is AppAuthenticationAction.Fingerprint.Fail -> Flowable.just<AppAuthenticationState>(AppAuthenticationState.Fingerprint.Fail)
            is AppAuthenticationAction.Fingerprint.Success -> Flowable.just<AppAuthenticationState>(AppAuthenticationState.Fingerprint.Success)
            is AppAuthenticationAction.CheckPassword -> checkPassword(action)
        }
    }

    override fun navigated(action: AppAuthenticationAction.Navigated): Flowable<out AppAuthenticationState> {
        return Flowable.just<AppAuthenticationState>(AppAuthenticationState.Navigated)
    }

    override fun noop(action: AppAuthenticationAction.Noop): Flowable<out AppAuthenticationState> {
        return Flowable.just<AppAuthenticationState>(AppAuthenticationState.Noop)
    }

    override fun input(action: AppAuthenticationAction.Input): Flowable<out AppAuthenticationState> {
        val input = action.input
        return when {
            // Delete and clear keys are found by comparing the raw input with each key's value;
            // any other input, such as a digit, passes through unchanged as Input.
            input == PinInput.TYPE.DELETE.value() -> Flowable.just<AppAuthenticationState>(AppAuthenticationState.Delete)
            input == PinInput.TYPE.CLEAR.value() -> Flowable.just<AppAuthenticationState>(AppAuthenticationState.Clear)
            else -> Flowable.just<AppAuthenticationState>(AppAuthenticationState.Input(action.input))
        }
    }

    override fun checkPassword(action: AppAuthenticationAction.CheckPassword): Flowable<out AppAuthenticationState> {

        // Credentials are read synchronously each time this method is called, before anything
        // subscribes; any mismatch yields Fail.
        val state: AppAuthenticationState.Authentication = if (action.password == credentialsStorage.credentials().password()) {
            AppAuthenticationState.Authentication.Success
        } else {
            AppAuthenticationState.Authentication.Fail
        }

        // The type argument widens the stream to the base state type, matching the signature.
        return Flowable.just<AppAuthenticationState>(state)
    }
}
