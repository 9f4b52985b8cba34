/*
 * Turns each referral action into a stream of referral states. perform picks a handler by the
 * action's subtype. Start fetches a token from the repository on the io scheduler, emitting
 * Loading first and then either Success with the token fields or an Error with a generic dialog. A
 * webview error becomes one Error whose detail depends on the environment, and Navigated and Noop
 * each echo a matching state.
 */
package me.greenlight.app.refresh.parent.settings.referral

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.Env
import me.greenlight.R
import me.greenlight.app.ui.dialog.DialogConfig
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.ExtoleRepository

class ReferralUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val extoleRepository: ExtoleRepository
) : ReferralUseCase {

    /**
     * The when is an expression with no else, so it must cover every action subtype; a new subtype
     * needs a branch here.
     */
    override fun perform(action: ReferralAction): Flowable<out ReferralState> {
        return when (action) {
            is ReferralAction.Navigated -> navigated(action)
            is ReferralAction.Noop -> noop(action)
            is ReferralAction.Start -> getToken(action)
            is ReferralAction.ShowWebViewError -> parseWebViewError(action)
        }
    }

    /**
     * startWith puts Loading ahead of the repository result, so subscribers see Loading first and
     * then exactly one Success or Error.
     */
    override fun getToken(action: ReferralAction.Start): Flowable<out ReferralState> {
        return extoleRepository.getToken()
            .toFlowable()
            .subscribeOn(schedulers.io())
            .map<ReferralState> {
                ReferralState.Started.Success(
                    it.accessToken,
                    it.expiresIn,
                    it.scopes
                )
            }
            .onErrorReturn {
                ReferralState.Started.Error(
                    R.string.generic_error,
                    DialogConfig(
                        R.string.oops,
                        R.string.error_try_later,
                        rightActionText = R.string.ok
                    )
                )
            }
            .startWith(ReferralState.Loading)
    }

    override fun parseWebViewError(action: ReferralAction.ShowWebViewError): Flowable<out ReferralState> {
        // When Env.isProduction() is false, the raw code and description are shown; both are null
        // if action.error is null.
        return if (!Env.isProduction()) {
            // For non prod app use, just show error messages directly
            val errorCode = action.error?.errorCode
            val description = action.error?.description
            Flowable.just(
                ReferralState.Started.Error(
                    errorCode,
                    DialogConfig(
                        R.string.oops,
                        description,
                        rightActionText = R.string.ok
                    )
                )
            )
        } else {
            // Production hides the webview's details behind the same generic dialog used for token
            // failures.
            Flowable.just(
                ReferralState.Started.Error(
                    R.string.generic_error,
                    DialogConfig(
                        R.string.oops,
                        R.string.error_try_later,
                        rightActionText = R.string.ok
                    )
                )
            )
        }
    }

    /**
     * Emits a single state; the action's contents are ignored.
     */
    override fun navigated(action: ReferralAction.Navigated): Flowable<out ReferralState> {
        return Flowable.just<ReferralState>(ReferralState.Navigated)
    }

    override fun noop(action: ReferralAction.Noop): Flowable<out ReferralState> {
        return Flowable.just<ReferralState>(ReferralState.Noop)
    }
}
