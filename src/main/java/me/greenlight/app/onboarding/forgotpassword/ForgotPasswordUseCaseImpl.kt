/*
 * Turns forgot-password actions into state streams. perform picks a handler by action type. The
 * reset action calls the auth repository with the entered email and username, and each other
 * action emits one fixed state.
 */
package me.greenlight.app.onboarding.forgotpassword

import io.reactivex.Flowable
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AuthRepository
import javax.inject.Inject

class ForgotPasswordUseCaseImpl @Inject constructor(
  val schedulers: SchedulersProvider,
  val authRepository: AuthRepository,
) : ForgotPasswordUseCase {
  override fun perform(action: ForgotPasswordAction): Flowable<out ForgotPasswordState> =
    when (action) {
      is ForgotPasswordAction.ClickResetPassword -> clickResetPassword(action)
      is ForgotPasswordAction.ClickForgotUsername -> Flowable.just(ForgotPasswordState.ForgotUsernameClicked)
      is ForgotPasswordAction.PressBackArrow -> Flowable.just(ForgotPasswordState.BackArrowPressed)
      is ForgotPasswordAction.Navigated -> navigated(action)
      is ForgotPasswordAction.Noop -> noop(action)
    }

  /**
   * toFlowable makes the repository call match perform's return type. map is typed to
   * ForgotPasswordState so that onErrorReturn can put an Error, a sibling of Success, into the
   * same stream.
   */
  override fun clickResetPassword(action: ForgotPasswordAction.ClickResetPassword) =

    authRepository.forgotPassword(
      email = action.email,
      username = action.username
    ).toFlowable()
      .map<ForgotPasswordState> {
        // The action's email is kept alongside the response, so whoever receives the state can see
        // which address was submitted.
        ForgotPasswordState.ResetPasswordClicked.Success(it, action.email)
      }
      .onErrorReturn { t -> ForgotPasswordState.ResetPasswordClicked.Error(t) }

  override fun navigated(action: ForgotPasswordAction.Navigated): Flowable<out ForgotPasswordState> {
    return Flowable.just(ForgotPasswordState.Navigated)
  }

  override fun noop(action: ForgotPasswordAction.Noop): Flowable<out ForgotPasswordState> {
    return Flowable.just(ForgotPasswordState.Noop)
  }
}
