/*
 * Turns each password-screen action into a Flowable of PasswordState for the screen's model.
 * Sign-in calls the auth repository's login and converts its result to a Flowable that keeps only
 * the latest item under backpressure. It then refreshes feature toggles and emits a success state,
 * or turns any failure into an error state. Every other action emits one fixed state.
 */
package me.greenlight.app.onboarding.password

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AuthRepository

class PasswordUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val authRepository: AuthRepository,
    val featureToggle: FeatureToggle
) : PasswordUseCase {

    /**
     * The when is an expression with no else branch, so it must cover every PasswordAction
     * subtype, and a new subtype will not compile until it gets a branch here.
     */
    override fun perform(action: PasswordAction): Flowable<out PasswordState> {
        return when (action) {
            is PasswordAction.Navigated -> navigated(action)
            is PasswordAction.Noop -> noop(action)
            is PasswordAction.ClickSignIn -> clickSignIn(action)
            is PasswordAction.OpenRegister -> Flowable.just<PasswordState>(PasswordState.OpenRegister)
            is PasswordAction.ClickForgotPassword -> Flowable.just<PasswordState>(PasswordState.ForgotPasswordClicked)
            is PasswordAction.PressBackArrow -> Flowable.just<PasswordState>(PasswordState.BackArrowPressed)
        }
    }

    /**
     * onErrorReturn turns a login failure into SignInClicked.Error, so the stream completes
     * normally instead of carrying an error downstream.
     */
    override fun clickSignIn(action: PasswordAction.ClickSignIn): Flowable<out PasswordState> {
        return authRepository.login(
            action.usernamePhone,
            action.isLoggingInWithUsername,
            action.password
        )
            .toFlowable(BackpressureStrategy.LATEST)
            .map<PasswordState> {
                // This runs inside map, so toggles are refetched only after a successful login,
                // just before the success state is emitted.
                featureToggle.fetchFeatureToggles(true, null)

                PasswordState.SignInClicked.Success(
                    it.user(),
                    action.isLoggingInWithUsername
                )
            }
            .onErrorReturn { PasswordState.SignInClicked.Error(it) }
    }

    override fun navigated(action: PasswordAction.Navigated): Flowable<out PasswordState> {
        return Flowable.just<PasswordState>(PasswordState.Navigated)
    }

    override fun noop(action: PasswordAction.Noop): Flowable<out PasswordState> {
        return Flowable.just<PasswordState>(PasswordState.Noop)
    }
}
