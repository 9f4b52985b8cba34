/*
 * Turns each InAppReferralAction into a Flowable of InAppReferralState. Click and navigation
 * actions map straight to one fixed state. Link generation and referral loading call a repository
 * and convert its result to a Flowable. Any failure there becomes an error state, so callers
 * receive a state instead of an error signal.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.app.referral.Earnings
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.DeeplinkRepository
import me.greenlight.data.repository.UserRepository

class InAppReferralUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val userRepository: UserRepository,
        val deeplinkRepository: DeeplinkRepository
) : InAppReferralUseCase {

    /**
     * Any action type without its own branch falls to else and yields the Noop state, so a newly
     * added action emits Noop until it is routed here.
     */
    override fun perform(action: InAppReferralAction): Flowable<out InAppReferralState> {
        return when(action) {
            is InAppReferralAction.GenerateReferralLink -> generateReferralLink(action)
            is InAppReferralAction.LoadReferrals -> reloadReferrals(action)
            is InAppReferralAction.Navigated -> navigated(action)
            is InAppReferralAction.ClickShareDefault -> Flowable.just(InAppReferralState.ShareDefaultClicked)
            is InAppReferralAction.ClickShareSms -> Flowable.just(InAppReferralState.ShareSmsClicked)
            is InAppReferralAction.ClickShareEmail -> Flowable.just(InAppReferralState.ShareEmailClicked)
            is InAppReferralAction.ClickShareFB -> Flowable.just(InAppReferralState.ShareFBClicked)
            is InAppReferralAction.ClickHowReferralsWork -> Flowable.just(InAppReferralState.HowReferralsWorkClicked)
            is InAppReferralAction.ClickReferralsTermsAndConditions  -> Flowable.just(InAppReferralState.ReferralsTermsAndConditionsClicked)
            else -> noop()
        }
    }

    /**
     * The map is typed to the InAppReferralState base so that onErrorReturn can emit the Error
     * subtype in the same stream. The success state carries the action's type, recipients and
     * phone numbers beside the repository result, so the sharing step has them together.
     */
    override fun generateReferralLink(action: InAppReferralAction.GenerateReferralLink): Flowable<out InAppReferralState> {
        return deeplinkRepository.referralLinkRequest(action.referralLinkRequest)
                .toFlowable()
                .map<InAppReferralState> { InAppReferralState.ReferralLinkGenerated.Success(
                        it,
                        action.type,
                        action.recipients,
                        action.phoneNumbers
                    ) }
                .onErrorReturn { InAppReferralState.ReferralLinkGenerated.Error(it) }
    }

    /**
     * The action's fields are never read. The user's referrals are passed through Earnings.from,
     * and a failure becomes the general Error state rather than ending the stream with an error.
     */
    override fun reloadReferrals(action: InAppReferralAction.LoadReferrals): Flowable<out InAppReferralState> {
        return userRepository.userReferrals()
                .toFlowable()
                .map<InAppReferralState> { InAppReferralState.ReferralsLoaded(Earnings.from(it)) }
                .onErrorReturn { InAppReferralState.Error(it) }
    }

    override fun navigated(action: InAppReferralAction.Navigated): Flowable<out InAppReferralState> {
        return Flowable.just(InAppReferralState.Navigated)
    }

    override fun noop(): Flowable<out InAppReferralState> {
        return Flowable.just(InAppReferralState.Noop)
    }
}
