/*
 * Turns each reset-password action into a stream of states. A reset click calls the auth
 * repository and maps its result or error into a success or error state. Navigation and no-op
 * actions each emit one fixed state.
 */
package me.greenlight.onboarding.resetpassword.old

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.repository.AuthRepository

class ResetPasswordUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val authRepository: AuthRepository
) : ResetPasswordUseCase {
    override fun perform(action: ResetPasswordAction): Flowable<out ResetPasswordState> {
        return when (action) {
            is ResetPasswordAction.ClickResetPassword -> clickResetPassword(action)
            is ResetPasswordAction.Navigated -> navigated(action)
            is ResetPasswordAction.Noop -> noop(action)
        }
    }

    override fun clickResetPassword(action: ResetPasswordAction.ClickResetPassword): Flowable<out ResetPasswordState> {
        return authRepository.resetPassword(action.userId, action.token, action.newPassword, action.verifyPassword)
            .toFlowable()
            .map<ResetPasswordState> {
                ResetPasswordState.ResetPasswordClicked.Success(it)
            }
            .onErrorReturn { e ->
                ResetPasswordState.ResetPasswordClicked.Error(e)
            }
    }

    override fun navigated(action: ResetPasswordAction.Navigated): Flowable<out ResetPasswordState> {
        return Flowable.just(ResetPasswordState.Navigated)
    }

    override fun noop(action: ResetPasswordAction.Noop): Flowable<out ResetPasswordState> {
        return Flowable.just(ResetPasswordState.Noop)
    }
}
