/*
 * Turns each forgot-password action into a stream of states. The username, navigation and no-op
 * actions each map to one fixed state. Reset-password calls the auth repository and wraps its
 * result or its failure in a state, so subscribers get failures as an Error state rather than as a
 * stream error.
 */
package me.greenlight.onboarding.forgotpassword

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.repository.AuthRepository

class ForgotPasswordUseCaseImpl @Inject constructor(
	val schedulers: SchedulersProvider,
	val authRepository: AuthRepository
) : ForgotPasswordUseCase {

	override fun perform(action: ForgotPasswordAction): Flowable<out ForgotPasswordState> {
		return when (action) {
			is ForgotPasswordAction.ClickForgotUsername -> Flowable.just(ForgotPasswordState.ForgotUsernameClicked)
			is ForgotPasswordAction.ClickResetPassword -> clickResetPassword(action)
			is ForgotPasswordAction.Navigated -> navigated(action)
			is ForgotPasswordAction.Noop -> noop(action)
		}
	}

	override fun clickResetPassword(action: ForgotPasswordAction.ClickResetPassword): Flowable<out ForgotPasswordState> {
		// The repository result becomes a Flowable to match the other branches. The success state
		// keeps the email from the action along with the result.
		return authRepository.forgotPassword(action.email, action.username)
			.toFlowable()
			.map<ForgotPasswordState> {
				ForgotPasswordState.ResetPasswordClicked.Success(it, action.email)
			}
			.onErrorReturn {
				ForgotPasswordState.ResetPasswordClicked.Error(it)
			}
	}

	override fun navigated(action: ForgotPasswordAction.Navigated): Flowable<out ForgotPasswordState> {
		return Flowable.just(ForgotPasswordState.Navigated)
	}

	override fun noop(action: ForgotPasswordAction.Noop): Flowable<out ForgotPasswordState> {
		return Flowable.just(ForgotPasswordState.Noop)
	}
}
