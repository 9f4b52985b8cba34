/*
 * Turns each confirm-code action into a stream of states. Network actions call the auth
 * repository, and simple ones emit one fixed state. The access-token and login paths run side
 * effects (saving credentials, fetching feature toggles) before they emit success. Each network
 * path turns a failure into an Error state, so the stream completes normally instead of erroring.
 */
package me.greenlight.app.onboarding.confirmcode

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.repository.AuthRepository

class ConfirmCodeUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val authRepository: AuthRepository,
    val credentialsStorage: CredentialsStorage,
    val featureToggle: FeatureToggle,
) : ConfirmCodeUseCase {

    /**
     * This is a when expression with no else branch, so it must name every ConfirmCodeAction type,
     * and a new action needs a branch here. The four inline cases just echo the action as a state,
     * and CodeChanged copies its chars across.
     */
    override fun perform(action: ConfirmCodeAction): Flowable<out ConfirmCodeState> = when (action) {
        is ConfirmCodeAction.ConfirmAccessToken -> confirmAccessToken(action)
        is ConfirmCodeAction.RequestVoicePin -> requestVoicePin(action)
        is ConfirmCodeAction.Login -> login(action)
        is ConfirmCodeAction.SetProgress -> setProgress(action)
        is ConfirmCodeAction.Navigated -> navigated(action)
        is ConfirmCodeAction.Noop -> noop(action)
        is ConfirmCodeAction.BackButtonPressed -> Flowable.just(ConfirmCodeState.BackButtonPressed)
        is ConfirmCodeAction.OpenRegister -> Flowable.just(ConfirmCodeState.OpenRegister)
        is ConfirmCodeAction.OpenLogin -> Flowable.just(ConfirmCodeState.OpenLogin)
        is ConfirmCodeAction.CodeChanged -> Flowable.just(ConfirmCodeState.CodeChanged(chars = action.chars))
    }

    override fun confirmAccessToken(action: ConfirmCodeAction.ConfirmAccessToken): Flowable<out ConfirmCodeState> {
        return authRepository.confirmAccessRequest(confirmationCode = action.code)
            .toFlowable()
            .map<ConfirmCodeState> {
                // Building from the stored credentials keeps every field not set below. The user
                // is replaced only when the response carries a pre-registered one. Saving happens
                // before Success is emitted.
                val credentialsBuilder = credentialsStorage.credentials().toBuilder()
                if (it.preregisteredUser != null) {
                    credentialsBuilder.withUser(it.preregisteredUser)
                }
                credentialsBuilder.accessToken(it.accessToken)
                credentialsBuilder.verifiedPhone(true)
                credentialsBuilder.build().save(credentialsStorage)

                ConfirmCodeState.AccessTokenConfirmed.Success(
                    action = it.action,
                    preRegisteredUser = it.preregisteredUser,
                    accessToken = it.accessToken
                )
            }
            .onErrorReturn {
                // Any error from the request, the credential building or the save becomes this one
                // state, and then the stream completes.
                ConfirmCodeState.AccessTokenConfirmed.Error(t = it)
            }
    }

    override fun requestVoicePin(action: ConfirmCodeAction.RequestVoicePin): Flowable<out ConfirmCodeState> {
        // Success is appended with concatWith, so it is emitted only after the request stream
        // completes without error. An error skips it and yields Error instead.
        return authRepository.requestVoicePin()
            .toFlowable<ConfirmCodeState>()
            .concatWith(Flowable.just<ConfirmCodeState>(ConfirmCodeState.AccessRequestVoicePin.Success))
            .onErrorReturn {
                ConfirmCodeState.AccessRequestVoicePin.Error(t = it)
            }
    }

    override fun login(action: ConfirmCodeAction.Login): Flowable<out ConfirmCodeState> {
        // The Observable result becomes a Flowable that keeps only the latest item when downstream
        // falls behind.
        return authRepository.login(
            action.usernamePhone,
            false,
            action.password
        )
            .toFlowable(BackpressureStrategy.LATEST)
            .map<ConfirmCodeState> { response ->
                featureToggle.fetchFeatureToggles(true, null)
                // The toggle fetch just above runs for each login response before Success is
                // built, and its return value is ignored. If it throws, the result is Login.Error.
                ConfirmCodeState.Login.Success(user = response.user())
            }
            .onErrorReturn {
                ConfirmCodeState.Login.Error(t = it)
            }
    }

    /**
     * This handler and the next two do no work. Each emits one fixed state and completes, ignoring
     * the action's contents.
     */
    override fun setProgress(action: ConfirmCodeAction.SetProgress): Flowable<out ConfirmCodeState> {
        return Flowable.just(ConfirmCodeState.SetProgress)
    }

    override fun navigated(action: ConfirmCodeAction.Navigated): Flowable<out ConfirmCodeState> {
        return Flowable.just(ConfirmCodeState.Navigated)
    }

    override fun noop(action: ConfirmCodeAction.Noop): Flowable<out ConfirmCodeState> {
        return Flowable.just(ConfirmCodeState.Noop)
    }

}
