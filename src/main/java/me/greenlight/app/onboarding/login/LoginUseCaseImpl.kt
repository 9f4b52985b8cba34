/*
 * Turns each login action into a Flowable of login states. Actions that need the server call
 * AuthRepository, while screen actions emit a single fixed state. A successful login also triggers
 * a feature toggle fetch. Phone and username checks write the returned access token into stored
 * credentials before emitting Success. Failures become Error states instead of stream errors, so
 * subscribers receive them as ordinary emissions.
 */
package me.greenlight.app.onboarding.login

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.repository.AuthRepository

class LoginUseCaseImpl @Inject constructor(
  val schedulers: SchedulersProvider,
  val authRepository: AuthRepository,
  val credentialsStorage: CredentialsStorage,
  val featureToggle: FeatureToggle
) : LoginUseCase {

  /**
   * The ForgotPassword and BackArrow objects are cast to LoginState so Flowable.just infers the
   * shared type rather than each object's narrower type.
   */
  override fun perform(action: LoginAction): Flowable<out LoginState> = when (action) {
    is LoginAction.ClickLogin -> clickLogin(action)
    is LoginAction.AccessRequestWithPhoneNumber -> requestAccessWithPhoneNumber(action)
    is LoginAction.AccessRequestWithUsername -> requestAccessWithUsername(action)
    is LoginAction.OpenValidate -> validateOpened(action)
    is LoginAction.OpenConfirmRole -> confirmRoleOpened(action)
    is LoginAction.ClickForgotPassword -> Flowable.just(LoginState.ForgotPasswordClicked as LoginState)
    is LoginAction.PressBackArrow -> Flowable.just(LoginState.BackArrowPressed as LoginState)
    is LoginAction.Navigated -> navigated(action)
    is LoginAction.Noop -> noop(action)
  }

  /**
   * The repository result is converted with LATEST backpressure, so a slow consumer sees only the
   * newest value.
   */
  override fun clickLogin(action: LoginAction.ClickLogin): Flowable<out LoginState> =
    authRepository.login(action.usernamePhone, action.isLoggingInWithUsername, action.password)
      .toFlowable(BackpressureStrategy.LATEST)
      .map<LoginState> { res ->
        // Refresh feature toggles once the user is logged in
        featureToggle.fetchFeatureToggles(true, null)
        // The toggle fetch runs inside map, so any exception it throws is caught by onErrorReturn
        // and turns the login into an Error state.
        LoginState.LoginClicked.Success(res.user(), action.isLoggingInWithUsername)
      }
      .onErrorReturn { t -> LoginState.LoginClicked.Error(t) }

  /**
   * Current credentials are copied with the phone number and new token, then saved before Success
   * is emitted; a failing check or save yields Error.
   */
  override fun requestAccessWithPhoneNumber(action: LoginAction.AccessRequestWithPhoneNumber): Flowable<out LoginState> =
    authRepository.phoneCheck(action.phoneNumber)
      .toFlowable()
      .map<LoginState> { phoneCheckResponse ->
        credentialsStorage.credentials().toBuilder()
          .phoneNumber(action.phoneNumber)
          .accessToken(phoneCheckResponse.accessToken)
          .build()
          .save(credentialsStorage)
        LoginState.RequestedAccessWithPhoneNumber.Success(phoneCheckResponse)
      }
      .onErrorReturn { LoginState.RequestedAccessWithPhoneNumber.Error(it) }

  /**
   * Unlike the phone path, only the access token is replaced, so any stored phone number is kept.
   */
  override fun requestAccessWithUsername(action: LoginAction.AccessRequestWithUsername): Flowable<out LoginState> =
    authRepository.usernameCheck(action.username)
      .toFlowable()
      .map<LoginState> { usernameCheckResponse ->
        credentialsStorage.credentials().toBuilder()
          .accessToken(usernameCheckResponse.accessToken)
          .build()
          .save(credentialsStorage)
        LoginState.RequestedAccessWithUsername.Success(usernameCheckResponse)
      }
      .onErrorReturn { LoginState.RequestedAccessWithUsername.Error(it) }

  /**
   * The phone number is passed through unchanged for the next screen.
   */
  override fun validateOpened(action: LoginAction.OpenValidate): Flowable<out LoginState> =
    Flowable.just(LoginState.ValidateOpened(action.phoneNumber))

  override fun confirmRoleOpened(action: LoginAction.OpenConfirmRole): Flowable<out LoginState> =
    Flowable.just(LoginState.ConfirmRoleOpened(action.phoneNumber))

  override fun navigated(action: LoginAction.Navigated): Flowable<out LoginState> =
    Flowable.just<LoginState>(LoginState.Navigated)

  override fun noop(action: LoginAction.Noop): Flowable<out LoginState> =
    Flowable.just<LoginState>(LoginState.Noop)
}
