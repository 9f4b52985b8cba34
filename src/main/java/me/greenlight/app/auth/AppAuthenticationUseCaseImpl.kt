/*
 * Turns each authentication action into a one-item stream carrying the matching state. Most
 * actions are echoed straight into a state with the same data. Key input is split into delete,
 * clear or ordinary entries, and a password check compares against stored credentials. The when in
 * perform has no else branch, so every new action type needs its own branch here.
 */
package me.greenlight.app.auth

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage

class AppAuthenticationUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val credentialsStorage: CredentialsStorage) : AppAuthenticationUseCase {

    /**
     * Each branch builds its single state eagerly with Flowable.just when perform is called, not
     * when the stream is subscribed.
     */
    override fun perform(action: AppAuthenticationAction): Flowable<out AppAuthenticationState> {

        return when(action) {
            is AppAuthenticationAction.Navigated -> navigated(action)
            is AppAuthenticationAction.Noop -> noop(action)
            is AppAuthenticationAction.CheckPin -> Flowable.just(AppAuthenticationState.CheckPin(action.pin))
            is AppAuthenticationAction.UpdateLabels -> Flowable.just(AppAuthenticationState.UpdateLabels(action.topLabel, action.bottomLabel))
            is AppAuthenticationAction.CreatePin -> Flowable.just(AppAuthenticationState.CreatePin(action.pin))
            is AppAuthenticationAction.SignOut -> Flowable.just(AppAuthenticationState.SignOut)
            is AppAuthenticationAction.VerifyPin -> Flowable.just(AppAuthenticationState.VerifyPin(action.pin))
            is AppAuthenticationAction.Input -> input(action)
            is AppAuthenticationAction.Fingerprint.Fail -> Flowable.just(AppAuthenticationState.Fingerprint.Fail)
            is AppAuthenticationAction.Fingerprint.Success -> Flowable.just(AppAuthenticationState.Fingerprint.Success)
            is AppAuthenticationAction.CheckPassword -> checkPassword(action)
        }
    }

    override fun navigated(action: AppAuthenticationAction.Navigated): Flowable<out AppAuthenticationState> {

        return Flowable.just(AppAuthenticationState.Navigated)
    }

    override fun noop(action: AppAuthenticationAction.Noop): Flowable<out AppAuthenticationState> {

        return Flowable.just(AppAuthenticationState.Noop)
    }

    override fun input(action: AppAuthenticationAction.Input): Flowable<out AppAuthenticationState> {

        return when {
            // Delete and clear are recognised by comparing against their encoded key values;
            // anything else, including unknown keys, passes through as an ordinary input.
            action.input == PinInput.TYPE.DELETE.value() -> Flowable.just(AppAuthenticationState.Delete)
            action.input == PinInput.TYPE.CLEAR.value() -> Flowable.just(AppAuthenticationState.Clear)
            else -> Flowable.just(AppAuthenticationState.Input(action.input))
        }
    }

    override fun checkPassword(action: AppAuthenticationAction.CheckPassword): Flowable<out AppAuthenticationState> {

        return when {
            // Credentials are read at call time, so the check uses whatever is stored when the
            // action arrives; any password that is not equal yields Fail.
            action.password == credentialsStorage.credentials().password() -> Flowable.just(AppAuthenticationState.Authentication.Success)
            else -> Flowable.just(AppAuthenticationState.Authentication.Fail)
        }
    }
}
