/*
 * Turns reset-password actions into state streams. perform routes each action to its handler. Only
 * the reset click calls the auth repository, and the other two handlers each emit one fixed state.
 */
package me.greenlight.app.main.user.auth.resetpassword

import io.reactivex.Flowable
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AuthRepository
import javax.inject.Inject

class ResetPasswordUseCaseImpl @Inject constructor(
    schedulers: SchedulersProvider,
    authRepository: AuthRepository
) : ResetPasswordUseCase {

  val schedulers = schedulers
  val authRepository = authRepository

  override fun perform(action: ResetPasswordAction): Flowable<out ResetPasswordState> {
    return when (action) {
      is ResetPasswordAction.ClickResetPassword -> clickResetPassword(action)
      is ResetPasswordAction.Navigated -> navigated(action)
      is ResetPasswordAction.Noop -> noop(action)
    }
  }

  /**
   * Sends the user id, token and both password fields to the repository, converts the result to a
   * Flowable and wraps the response in Success. Any error becomes a single Error state, so the
   * stream completes normally instead of failing.
   */
  override fun clickResetPassword(action: ResetPasswordAction.ClickResetPassword): Flowable<out ResetPasswordState> {
    return authRepository.resetPassword(
        userId = action.userId,
        resetToken = action.token,
        newPassword = action.newPassword,
        verifyPassword = action.verifyPassword
    )
        .toFlowable()
        .map<ResetPasswordState> { ResetPasswordState.ResetPasswordClicked.Success(it) }
        .onErrorReturn { ResetPasswordState.ResetPasswordClicked.Error(it) }
  }

  /**
   * Ignores the action's contents and emits Navigated once.
   */
  override fun navigated(action: ResetPasswordAction.Navigated) =
      Flowable.just<ResetPasswordState>(ResetPasswordState.Navigated)

  override fun noop(action: ResetPasswordAction.Noop) =
      Flowable.just<ResetPasswordState>(ResetPasswordState.Noop)
}
