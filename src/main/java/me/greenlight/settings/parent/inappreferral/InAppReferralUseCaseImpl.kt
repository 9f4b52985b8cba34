/*
 * Turns each referral action into a Flowable of states. Link generation and referral loading call
 * the settings and user repositories, convert the result with toFlowable, and map any failure to
 * an error state, so the stream completes normally instead of erroring. Each click action emits
 * its matching marker state once. Any action type not matched in perform emits Noop.
 */
package me.greenlight.settings.parent.inappreferral

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.settings.SettingsRepository

class InAppReferralUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository
) : InAppReferralUseCase {
    /**
     * The order of branches does not matter, because each is checked against a distinct action
     * type.
     */
    override fun perform(action: InAppReferralAction): Flowable<out InAppReferralState> {
        return when (action) {
            is InAppReferralAction.GenerateReferralLink -> generateReferralLink(action)
            is InAppReferralAction.LoadReferrals -> reloadReferrals(action)
            is InAppReferralAction.Navigated -> navigated(action)
            is InAppReferralAction.ClickShareDefault -> Flowable.just(InAppReferralState.ShareDefaultClicked)
            is InAppReferralAction.ClickShareSms -> Flowable.just(InAppReferralState.ShareSmsClicked)
            is InAppReferralAction.ClickShareEmail -> Flowable.just(InAppReferralState.ShareEmailClicked)
            is InAppReferralAction.ClickHowReferralsWork -> Flowable.just(InAppReferralState.HowReferralsWorkClicked)
            is InAppReferralAction.ClickReferralsTermsAndConditions -> Flowable.just(InAppReferralState.ReferralsTermsAndConditionsClicked)
            else -> noop()
        }
    }

    /**
     * Failures become ReferralLinkGenerated.Error, which is distinct from the top-level Error
     * state that reloadReferrals emits.
     */
    override fun generateReferralLink(action: InAppReferralAction.GenerateReferralLink): Flowable<out InAppReferralState> {
        return settingsRepository
            .referralLinkRequest(action.referralLinkRequest)
            .toFlowable()
            .map<InAppReferralState> {
                // Copies the type, recipients and phone numbers straight from the action, so
                // whoever consumes Success has both the response and the share targets.
                InAppReferralState.ReferralLinkGenerated.Success(
                    it,
                    action.type,
                    action.recipients,
                    action.phoneNumbers
                )
            }
            .onErrorReturn { t -> InAppReferralState.ReferralLinkGenerated.Error(t) }
    }

    /**
     * The action is not read. A failure arrives as the Error state instead of ending the stream
     * with an error.
     */
    override fun reloadReferrals(action: InAppReferralAction.LoadReferrals): Flowable<out InAppReferralState> {
        // toEarnings is called with Earnings as the receiver, which brings that conversion into
        // scope for the loaded referral data.
        return userRepository.userReferrals()
            .toFlowable()
            .map<InAppReferralState> { InAppReferralState.ReferralsLoaded(with(Earnings) { it.toEarnings() }) }
            .onErrorReturn { t -> InAppReferralState.Error(t) }
    }

    override fun noop(): Flowable<out InAppReferralState> {
        return Flowable.just(InAppReferralState.Noop)
    }

    /**
     * The action's contents are not read; the stream emits the Navigated state once and then
     * completes.
     */
    override fun navigated(action: InAppReferralAction.Navigated): Flowable<out InAppReferralState> {
        return Flowable.just(InAppReferralState.Navigated)
    }
}
