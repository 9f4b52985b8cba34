/*
 * Declares the referral use case: perform, inherited from UseCase, maps each action to a stream of
 * states, and these methods expose the link, reload, no-op and navigation branches directly.
 */
package me.greenlight.settings.parent.inappreferral

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface InAppReferralUseCase : UseCase<InAppReferralAction, InAppReferralState> {
    fun generateReferralLink(action: InAppReferralAction.GenerateReferralLink): Flowable<out InAppReferralState>
    fun reloadReferrals(action: InAppReferralAction.LoadReferrals): Flowable<out InAppReferralState>
    fun noop(): Flowable<out InAppReferralState>
    fun navigated(action: InAppReferralAction.Navigated): Flowable<out InAppReferralState>
}
