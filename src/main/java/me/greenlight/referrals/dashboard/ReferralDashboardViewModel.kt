/*
 * Drives the referral dashboard screen as an MVI view model: user actions enter through
 * handleUserAction, which either changes the view state with updateState or emits one-off side
 * effects for navigation, sharing and history. On Started, dashboard data is loaded from one of
 * two repository calls chosen by a feature toggle. Each response is copied into the state and also
 * pushed out as a HistoryLoaded side effect. Later actions such as share, FAQ, QR scan and the
 * dashboard clicks read fields that this load fills in, so their results depend on Started having
 * run and its request having succeeded. Every Rx subscription here is passed to
 * addToCompositeDisposable, and analytics are logged before each navigation, share and click side
 * effect.
 */
package me.greenlight.referrals.dashboard

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.referral.ReferralDashboardResponse
import me.greenlight.platform.core.data.referral.ReferralsHistoryResponse
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.referrals.R
import me.greenlight.referrals.ReferralRepository
import me.greenlight.referrals.ReferralsFeatureToggle
import javax.inject.Inject

/**
 * Starts from a default ReferralDashboardViewState and hands the schedulers provider to the MVI
 * base class, which supplies updateState, emitSideEffect, emitError and addToCompositeDisposable.
 */
internal class ReferralDashboardViewModel
@Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val referralRepository: ReferralRepository,
    private val referralDashboardAnalytics: ReferralDashboardAnalytics,
    private val referralOptimizelyFacade: ReferralOptimizelyFacade,
    private val resourceProvider: ResourceProvider,
    private val featureToggleProvider: FeatureToggleProvider
) : MVIViewModel<ReferralDashboardUserAction, ReferralDashboardViewState, ReferralDashboardSideEffect>(
        ReferralDashboardViewState(),
        schedulersProvider
    ) {

    // Object actions are matched by equality and data-carrying actions by type check. Because this
    // when has no else branch, an action that matches none of the branches does nothing.
    override fun handleUserAction(action: ReferralDashboardUserAction, currentState: ReferralDashboardViewState) {
        when {
            action == ReferralDashboardUserAction.Started -> started()
            action is ReferralDashboardUserAction.OpenFAQ -> openFaq(currentState)
            action == ReferralDashboardUserAction.OpenQRCodeScan -> openQrCodeScan(currentState)
            action == ReferralDashboardUserAction.OpenShare -> openShare(currentState)
            action is ReferralDashboardUserAction.UpdateSelectedShareApp -> updateState { copy(selectedApp = action.selectedApp) }
            action is ReferralDashboardUserAction.LinkShared -> linkShared(action, currentState)
            action is ReferralDashboardUserAction.ClickDashboardBanner -> {
                // When the state holds no banner action, the click still navigates, using
                // FALLBACK_BANNER_ACTION.
                val deeplink = currentState.banner?.action ?: FALLBACK_BANNER_ACTION
                handleInteractiveItemClicked(deeplink, "banner")
            }
            action is ReferralDashboardUserAction.ClickDashboardCta -> {
                val deeplink = currentState.dashboardCtaResponse?.action ?: FALLBACK_CTA_ACTION
                // The share link is appended with '&', which assumes the deeplink already has a
                // query string. For example, the fallback's "?type=referrals" becomes
                // "?type=referrals&shareLink=<link>".
                handleInteractiveItemClicked("$deeplink&shareLink=${currentState.shareLink}", "how_it_works")
            }
            action is ReferralDashboardUserAction.ClickDashboardHeaderImage -> {
                val deeplink = currentState.dashboardCtaResponse?.action ?: FALLBACK_CTA_ACTION
                // Builds the same deeplink as the CTA click; only the analytics label differs.
                handleInteractiveItemClicked("$deeplink&shareLink=${currentState.shareLink}", "header_image")
            }
            action is ReferralDashboardUserAction.LoadHistory -> loadHistoryFragment(currentState)
        }
    }

    // Reports the app chosen earlier through UpdateSelectedShareApp. The variation label prefers
    // the campaign name, so a null or "" campaignName falls back to variationKey, for example
    // "control".
    private fun linkShared(action: ReferralDashboardUserAction.LinkShared, currentState: ReferralDashboardViewState) {
        referralDashboardAnalytics.logLinkShared(
            selectedPackage = currentState.selectedApp,
            successful = action.isSuccessful,
            variation = currentState.campaignName.takeIf { !it.isNullOrEmpty() } ?: currentState.variationKey
        )
    }

    // Sets the loading flag first; either response handler or handleException clears it. The
    // default-tab fetch at the end runs on both branches, independently of the dashboard request,
    // and writes only the tabs field.
    private fun started() {
        referralDashboardAnalytics.dashboardViewed()
        updateState { copy(isLoading = true) }

        // With the toggle on, the combined dashboard endpoint is used. Otherwise the older history
        // endpoint fills the same state fields.
        if (featureToggleProvider.isFeatureToggleEnabled(ReferralsFeatureToggle.enableBFFDashboard)) {
            val disposable = referralRepository.getDashboardExperience().subscribe(
                { response -> updateStateWithDashboardResponse(response) },
                { exception -> handleException(exception) }
            )
            disposable.addToCompositeDisposable()
        } else {
            // Read once here and passed into the handler, so the banner flag is fixed for this
            // load even if the toggle changes before the response arrives.
            val enableDashboardBanner =
                featureToggleProvider.isFeatureToggleEnabled(ReferralsFeatureToggle.enableDashboardBanner)
            val referralsHistoryObservable = referralRepository.getReferralHistory().subscribe(
                { response -> updateStateWithHistoryResponse(response, enableDashboardBanner) },
                { exception -> handleException(exception) }
            )
            referralsHistoryObservable.addToCompositeDisposable()
        }

        (
            referralOptimizelyFacade.fetchDefaultTab().subscribe { defaultTab ->
                updateState { copy(tabs = defaultTab) }
            }
        ).addToCompositeDisposable()
    }

    // Re-emits the history data already in the state instead of fetching again. If this runs
    // before a load completes, the side effect carries the state's default values.
    private fun loadHistoryFragment(currentState: ReferralDashboardViewState) =
        emitSideEffect(
            ReferralDashboardSideEffect.HistoryLoaded(
                totalEarnedRewardAmount = currentState.totalEarnedMoneyAmount,
                inviteHistory = currentState.history,
                appliesForInfluencer = currentState.appliesForInfluencer,
                currentTierReward = currentState.currentTierReward,
                variation = currentState.variationKey
            )
        )

    private fun openFaq(currentState: ReferralDashboardViewState) {
        // The FAQ screen receives the state's variation key and share link so it can build its own
        // share flow.
        referralDashboardAnalytics.logCtaTapped("how_it_works")
        emitSideEffect(
            ReferralDashboardSideEffect.NavigateToFaq(
                variation = currentState.variationKey,
                shareLink = currentState.shareLink
            )
        )
    }

    // The facade's variation is stored as variationKey. The side effect, however, is built from
    // currentState as it was when the action arrived. If the state has a message, it is followed
    // by a space and the link; for example, "Join me" and link L give "Join me L". If the state
    // message is null or empty, the facade's message is used instead.
    private fun openShare(currentState: ReferralDashboardViewState) {
        // Resolved eagerly, before the subscription, even when the state supplies a non-blank
        // subject.
        val fallBackShareSubject = resourceProvider.getString(R.string.referrals_dashboard_share_subject)
        referralDashboardAnalytics.logCtaTapped("share_referral")
        (
            referralOptimizelyFacade.fetchShareMessage(currentState.shareLink).subscribe { shareMessage ->
                updateState { copy(variationKey = shareMessage.variation) }
                emitSideEffect(
                    ReferralDashboardSideEffect.ShowShareIntent(
                        shareMessage = if (currentState.shareMessage.isNullOrEmpty()) { shareMessage.message } else {
                            "${currentState.shareMessage} ${currentState.shareLink}"
                        },
                        shareSubject = if (currentState.shareSubject.isNullOrBlank()) fallBackShareSubject else currentState.shareSubject
                    )
                )
            }
        ).addToCompositeDisposable()
    }

    // The subject falls back to the resource string only when it is null; a blank subject is
    // passed through, unlike in openShare. A null message becomes "".
    private fun openQrCodeScan(currentState: ReferralDashboardViewState) {
        referralDashboardAnalytics.logCtaTapped("scan_qr_code")
        emitSideEffect(
            ReferralDashboardSideEffect.NavigateToQRCodeScan(
                qrCodeLink = currentState.qrCodeLink,
                shareLink = currentState.shareLink,
                shareSubject = currentState.shareSubject
                    ?: resourceProvider.getString(R.string.referrals_dashboard_share_subject),
                shareMessage = currentState.shareMessage.orEmpty()
            )
        )
    }

    // Shared by the banner, CTA and header-image clicks. The label is logged first, then the
    // already-built deeplink is emitted for the view to open.
    private fun handleInteractiveItemClicked(deeplink: String, ctaTapped: String) {
        referralDashboardAnalytics.logCtaTapped(ctaTapped)
        emitSideEffect(
            ReferralDashboardSideEffect.DashboardInteractiveItemClicked(deeplink)
        )
    }

    // Clears the loading flag so the screen leaves its progress state, then reports the failure
    // wrapped in RequestFailedException.
    private fun handleException(exception: Throwable) {
        updateState {
            copy(isLoading = false)
        }
        emitError(RequestFailedException(exception))
    }

    // Maps the nested campaign, header, tier and banner sections of the combined response into the
    // flat state. A null campaign variation becomes "control", so the state's variationKey matches
    // the variation in the emitted history.
    private fun updateStateWithDashboardResponse(dashboardResponse: ReferralDashboardResponse) {
        updateState {
            copy(
                isLoading = false,
                shareLink = dashboardResponse.campaign.share.link,
                qrCodeLink = dashboardResponse.campaign.qrCodeLink,
                campaignName = dashboardResponse.campaign.name,
                shareSubject = dashboardResponse.campaign.share.subject,
                shareMessage = dashboardResponse.campaign.share.message,
                currentTierImage = dashboardResponse.header.image,
                currentTierReward = dashboardResponse.tier.reward.value,
                appliesForInfluencer = dashboardResponse.tier.eligibleForInfluencerProgram,
                tracker = dashboardResponse.tracker,
                dashboardCtaResponse = dashboardResponse.header.cta,
                headline = dashboardResponse.header.headline,
                subHeadLine = dashboardResponse.header.subheadline,
                history = dashboardResponse.history,
                totalEarnedMoneyAmount = dashboardResponse.tier.totalEarnedRewardAmount,
                banner = dashboardResponse.banner,
                variationKey = dashboardResponse.campaign.variation ?: "control"
            )
        }

        // Emitted after the state update, so a listener reacting to it sees a state that is no
        // longer loading.
        emitSideEffect(
            ReferralDashboardSideEffect.HistoryLoaded(
                totalEarnedRewardAmount = dashboardResponse.tier.totalEarnedRewardAmount,
                inviteHistory = dashboardResponse.history,
                appliesForInfluencer = dashboardResponse.tier.eligibleForInfluencerProgram,
                currentTierReward = dashboardResponse.tier.reward.value,
                variation = dashboardResponse.campaign.variation ?: "control"
            )
        )
    }

    // Fills the same fields from the flat history response. This path never sets banner or
    // variationKey, only bannerEnabled, so banner clicks fall back unless a banner is already in
    // state.
    private fun updateStateWithHistoryResponse(historyResponse: ReferralsHistoryResponse, enableDashboardBanner: Boolean) {
        updateState {
            copy(
                isLoading = false,
                shareLink = historyResponse.shareLink,
                qrCodeLink = historyResponse.qrCodeLink,
                campaignName = historyResponse.campaignName,
                shareSubject = historyResponse.shareSubject,
                shareMessage = historyResponse.shareMessage,
                currentTierImage = historyResponse.currentTier.image,
                currentTierReward = historyResponse.currentTier.reward.value,
                appliesForInfluencer = historyResponse.eligibleForInfluencerProgram,
                tracker = historyResponse.currentTier.tracker,
                dashboardCtaResponse = historyResponse.currentTier.cta,
                headline = historyResponse.currentTier.headline,
                subHeadLine = historyResponse.currentTier.subheadline,
                history = historyResponse.history,
                totalEarnedMoneyAmount = historyResponse.totalEarnedRewardAmount,
                bannerEnabled = enableDashboardBanner
            )
        }

        // On this path the variation is always "control", whatever variationKey holds.
        emitSideEffect(
            ReferralDashboardSideEffect.HistoryLoaded(
                totalEarnedRewardAmount = historyResponse.totalEarnedRewardAmount,
                inviteHistory = historyResponse.history,
                appliesForInfluencer = historyResponse.eligibleForInfluencerProgram,
                currentTierReward = historyResponse.currentTier.reward.value,
                variation = "control"
            )
        )
    }

    companion object {
        /**
         * Used only when the state has no server-provided banner or header CTA action.
         */
        private const val FALLBACK_BANNER_ACTION = "greenlightme://campaign?type=sweepstakes"
        private const val FALLBACK_CTA_ACTION = "greenlightme://faqs?type=referrals"
    }
}
