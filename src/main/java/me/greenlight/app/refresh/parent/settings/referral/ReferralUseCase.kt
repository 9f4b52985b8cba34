/*
 * Declares the referral use case with one method per action type, Start, Navigated, Noop and
 * ShowWebViewError. Each method maps its action to a Flowable of ReferralState.
 */
package me.greenlight.app.refresh.parent.settings.referral

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

@Suppress("WeakerAccess")
interface ReferralUseCase : UseCase<ReferralAction, ReferralState> {
    fun getToken(action: ReferralAction.Start): Flowable<out ReferralState>
    fun navigated(action: ReferralAction.Navigated): Flowable<out ReferralState>
    fun noop(action: ReferralAction.Noop): Flowable<out ReferralState>
    fun parseWebViewError(action: ReferralAction.ShowWebViewError): Flowable<out ReferralState>
}
