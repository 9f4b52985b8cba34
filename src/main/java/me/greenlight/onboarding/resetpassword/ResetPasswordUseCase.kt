/*
 * Turns each reset-password action into a one-item Flowable of a state. When is used as an
 * expression with no else branch, so it must cover every action. The phone check runs
 * synchronously through Validator. The customer-support call action logs an analytics event and
 * yields Noop.
 */
package me.greenlight.onboarding.resetpassword

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.common.utils.Validator
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent

class ResetPasswordUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val analytics: Analytics
) : UseCase<ResetPasswordAction, ResetPasswordState> {

    override fun perform(action: ResetPasswordAction): Flowable<out ResetPasswordState> {
        return when (action) {
            is ResetPasswordAction.Navigated -> {
                Flowable.just(ResetPasswordState.Navigated)
            }
            is ResetPasswordAction.Noop -> {
                Flowable.just(ResetPasswordState.Noop)
            }
            is ResetPasswordAction.ClickShowMeHow -> {
                Flowable.just(ResetPasswordState.ShowMenuClicked)
            }
            is ResetPasswordAction.ClickSendCode -> {
                sendCodeClicked(action.phoneNumber)
            }
            is ResetPasswordAction.ClickContactSupport -> {
                Flowable.just(ResetPasswordState.ContactSupportClicked)
            }
            is ResetPasswordAction.ClickCallCostumerSupport -> {
                // The analytics event is logged as soon as perform is called, not when the
                // returned Flowable is subscribed.
                logContactSupport()
            }
        }
    }

    private fun logContactSupport(): Flowable<ResetPasswordState> {
        analytics.logEvent(SegmentEvent.SUPPORT_CALLED.event)
        return Flowable.just(ResetPasswordState.Noop)
    }

    private fun sendCodeClicked(phoneNumber: String): Flowable<out ResetPasswordState> {
        // The check runs eagerly. A failure yields InvalidPhoneNumber, which the fragment shows as
        // a field error, and a pass yields Success, which clears that error.
        return if (Validator.isValidPhone(phoneNumber)) {
            Flowable.just(ResetPasswordState.SendCodeClicked.Success)
        } else {
            Flowable.just(ResetPasswordState.SendCodeClicked.InvalidPhoneNumber)
        }
    }
}
