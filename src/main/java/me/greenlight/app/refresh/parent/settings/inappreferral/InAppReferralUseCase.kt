/*
 * Declares how InAppReferralAction values become streams of InAppReferralState, with one operation
 * each for no-op, navigation, referral link generation and reloading referrals.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

/**
 *This is the defined [UseCase]'s given the [InAppReferralAction].
 */
interface InAppReferralUseCase : UseCase<InAppReferralAction, InAppReferralState> {
    fun noop(): Flowable<out InAppReferralState>

    fun navigated(action: InAppReferralAction.Navigated): Flowable<out InAppReferralState>
    fun generateReferralLink(action: InAppReferralAction.GenerateReferralLink): Flowable<out InAppReferralState>
    fun reloadReferrals(action: InAppReferralAction.LoadReferrals): Flowable<out InAppReferralState>

}
