/*
 * Runs the promote-referrals screen. handleUserAction sends each action to a private handler, and
 * each handler first logs an analytics event. Start loads the screen content from one of two
 * repositories, chosen by a feature toggle, and maps it into the view state. Any load failure is
 * reported through emitError as ContentNotFoundException. The call-to-action and close actions
 * change no state and only emit one-time side effects, while the load subscriptions are registered
 * with addToCompositeDisposable.
 */
package me.greenlight.referrals.promote

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.ContentNotFoundException
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.referrals.R
import me.greenlight.referrals.ReferralRepository
import me.greenlight.referrals.ReferralsFeatureToggle
import javax.inject.Inject

class PromoteReferralsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val analytics: Analytics,
    val resourceProvider: ResourceProvider,
    val contentfulRepository: ContentfulRepository,
    val featureToggleProvider: FeatureToggleProvider,
    val referralRepository: ReferralRepository
) : MVIViewModel<PromoteReferralsUserAction, PromoteReferralsViewState, PromoteReferralsSideEffect>(
    PromoteReferralsViewState(),
    schedulersProvider
) {
    /**
     * currentState is not read here, because start() changes state only through updateState's copy
     * receiver.
     */
    override fun handleUserAction(
        action: PromoteReferralsUserAction,
        currentState: PromoteReferralsViewState
    ) {
        when (action) {
            is PromoteReferralsUserAction.Start -> start()
            is PromoteReferralsUserAction.ManageReferralWidget -> checkReferralToggle(action.link)
            is PromoteReferralsUserAction.CloseClicked -> closeClicked()
        }
    }

    /**
     * The close event is logged before the CloseClicked side effect is emitted.
     */
    private fun closeClicked() {
        analytics.logEvent(SegmentEvent.PROMOTE_REFERRALS_SCREEN_CLOSED.event)
        emitSideEffect(PromoteReferralsSideEffect.CloseClicked)
    }

    /**
     * Each Start action begins a new fetch, so repeated Start actions send repeated requests, and
     * whichever response is applied last sets the state.
     */
    private fun start() {
        analytics.logEvent(SegmentEvent.PROMOTE_REFERRALS_SCREEN_VIEWED.event)
        // Screen content comes from the BFF when the toggle is on, otherwise from Contentful
        if (featureToggleProvider.isFeatureToggleEnabled(ReferralsFeatureToggle.enableBFFDashboard)) {
            (
                referralRepository
                    .getPromoteReferralExperience().subscribe({ response ->
                        updateState {
                            // Rewards ["A", "B"] become "• A\n\n• B" with tierVisibility true,
                            // while an empty list gives "" and hides the tiers; cta text and
                            // action are used as given, with no fallback.
                            copy(
                                title = response.title,
                                image = response.image,
                                tierVisibility = response.rewards.isNotEmpty(),
                                tiers = response.rewards.joinToString(separator = "\n\n") { "\u2022 $it" },
                                footerText = response.body,
                                buttonText = response.cta.text,
                                link = response.cta.action
                            )
                        }
                    }, {
                        // The cause is dropped, so every failure, network or parsing, looks the
                        // same to the view.
                        emitError(ContentNotFoundException())
                    })
            ).addToCompositeDisposable()
        } else {
            (
                contentfulRepository
                    .fetchPromoteReferralScreen()
                    .subscribe(
                        { model ->
                            updateState {
                                // cta is nullable here, so a missing cta falls back to the share
                                // string resource for the button and an empty link.
                                copy(
                                    title = model.title,
                                    image = model.image,
                                    tierVisibility = model.tiers.isNotEmpty(),
                                    tiers = model.tiers.joinToString(separator = "\n\n") { "\u2022 $it" },
                                    footerText = model.body,
                                    buttonText = model.cta?.text
                                        ?: resourceProvider.getString(R.string.referrals_in_app_referral_share),
                                    link = model.cta?.link ?: ""
                                )
                            }
                        },
                        {
                            // As in the other branch, every error becomes
                            // ContentNotFoundException.
                            emitError(ContentNotFoundException())
                        }
                    )).addToCompositeDisposable()
        }
    }

    /**
     * Despite the name, no toggle is checked; the link comes from the action, not from the view
     * state.
     */
    private fun checkReferralToggle(link: String) {
        analytics.logEvent(SegmentEvent.PROMOTE_REFERRALS_SCREEN_CTA_CLICKED.event)
        emitSideEffect(PromoteReferralsSideEffect.NavigateToReferrals(link))
    }
}
