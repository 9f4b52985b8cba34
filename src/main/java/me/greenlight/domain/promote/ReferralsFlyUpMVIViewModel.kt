/*
 * Drives the referrals fly-up screen: a Start action marks the splash as seen, logs a view event
 * and fills the view state from one of three sources, while CTA and exit actions log an event and
 * emit a side effect for the view to act on. Feature toggles pick the source in order: a fetched
 * promote-referral model when the contentful toggle is on, else variables carried by the
 * splash-screen toggle, else a default title and footer. Every branch, including a failed fetch,
 * sets isLoading to false, and a later CTA click reads the buttonLink that Start left in the
 * state.
 */
package me.greenlight.domain.promote

import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.featuretoggle.delegates.GrowthFeatureToggleRegistrar
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.referrals.ReferralsFeatureToggle

/**
 * Starts from INITIAL_STATE, where isLoading is true and every string field is empty, so anything
 * a Start branch does not set stays blank.
 */
class ReferralsFlyUpMVIViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val settings: Settings,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    val referralsResourceProvider: ReferralsResourceProvider,
    private val contentfulRepository: ContentfulRepository,
) : MVIViewModel<ReferralsFlyUpAction, ReferralsFlyUpViewState, ReferralsFlyUpSideEffect>(ReferralsFlyUpViewState.INITIAL_STATE, schedulersProvider) {

    /**
     * currentState is the state when the action is handled, so a CTA click before the fetch
     * completes sees an empty buttonLink and takes the fallback link.
     */
    override fun handleUserAction(action: ReferralsFlyUpAction, currentState: ReferralsFlyUpViewState) {
        when (action) {
            is ReferralsFlyUpAction.Start -> onStart()
            is ReferralsFlyUpAction.OnCtaClick -> {
                analytics.logEvent(SegmentEvent.PROMOTE_REFERRALS_SCREEN_CTA_CLICKED.event)
                // Fall back to the referrals deep link when no CTA link was loaded
                val ctaLink = currentState.buttonLink.ifEmpty { "greenlightme://referrals" }
                emitSideEffect(ReferralsFlyUpSideEffect.OnCTAClicked(ctaLink))
            }

            is ReferralsFlyUpAction.OnExitClick -> {
                analytics.logEvent(SegmentEvent.PROMOTE_REFERRALS_SCREEN_CLOSED.event)
                emitSideEffect(ReferralsFlyUpSideEffect.Exit)
            }
        }
    }

    /**
     * Each call records the seen flag again, logs another view event and, on the contentful path,
     * starts a new subscription held by the composite disposable.
     */
    private fun onStart() {
        settings.hasSeenReferralSplashScreen(true)
        analytics.logEvent(SegmentEvent.PROMOTE_REFERRALS_SCREEN_VIEWED.event)

        val contentfulReferralsScreen = featureToggleProvider.provide(ReferralsFeatureToggle.contentfulPromoteReferrals)
        val referralSplashScreen = featureToggleProvider.provide(GrowthFeatureToggleRegistrar.referralSplashScreenContent)

        // The contentful toggle wins whenever it is enabled; the splash-screen toggle only matters
        // when it is off.
        if (contentfulReferralsScreen.isEnabled) {
            contentfulRepository.fetchPromoteReferralScreen()
                .subscribe(
                    { promoteModel ->
                        updateState {
                            copy(
                                isLoading = false,
                                image = promoteModel.image,
                                title = promoteModel.title,
                                tierVisibility = promoteModel.tiers.isNotEmpty(),
                                tierText = promoteModel.tiers.joinToString("\n\n") { "\u2022 $it" },
                                footerText = promoteModel.body,
                                buttonText = referralsResourceProvider.getButtonText(promoteModel.cta?.text),
                                buttonLink = promoteModel.cta?.link ?: "",
                            )
                        }
                    },
                    { e ->
                        GLLog.e(
                            "ReferralsFlyUpViewModel",
                            e.localizedMessage.orEmpty(),
                            mapOf("error" to (e.message.orEmpty())),
                        )
                        // On fetch failure only the title and footer switch to defaults; image,
                        // tiers, button text and link keep their prior values, which after a first
                        // Start are the empty initial ones.
                        updateState {
                            copy(
                                isLoading = false,
                                title = referralsResourceProvider.getDefaultTitle(),
                                footerText = referralsResourceProvider.getDefaultFooter(),
                            )
                        }
                    },
                ).addToCompositeDisposable()
        } else if (referralSplashScreen.isEnabled) {
            // Each variable falls back to an empty string or false when absent, but a value
            // present with another type makes the cast throw.
            val title = referralSplashScreen.variables[titleTag] as String? ?: ""
            val shouldShowReferralTiers = referralSplashScreen.variables[shouldShowReferralTiersTag] as Boolean? ?: false
            val firstTierAmount = referralSplashScreen.variables[firstTierAmountTag] as String? ?: ""
            val secondTierAmount = referralSplashScreen.variables[secondTierAmountTag] as String? ?: ""
            val thirdTierAmount = referralSplashScreen.variables[thirdTierAmountTag] as String? ?: ""
            val footerAmount = referralSplashScreen.variables[footerAmountTag] as String? ?: ""

            val titleText = referralsResourceProvider.getTitleText(title)
            // The visibility result is passed into getTiersText, so the tier text follows the same
            // validity decision that shows or hides the section.
            val tierVisibility = referralsResourceProvider.areTiersValid(
                shouldShowReferralTiers = shouldShowReferralTiers,
                firstTierAmount = firstTierAmount,
                secondTierAmount = secondTierAmount,
                thirdTierAmount = thirdTierAmount,
            )
            val tiersText = referralsResourceProvider.getTiersText(
                areTiersValid = tierVisibility,
                firstTierAmount = firstTierAmount,
                secondTierAmount = secondTierAmount,
                thirdTierAmount = thirdTierAmount,
            )
            val footer = referralsResourceProvider.getFooterText(footerAmount)
            // Toggle variables carry no button text, so the provider is asked with null, as for a
            // CTA without text.
            val buttonText = referralsResourceProvider.getButtonText(null)

            updateState {
                copy(
                    isLoading = false,
                    title = titleText,
                    tierVisibility = tierVisibility,
                    tierText = tiersText,
                    footerText = footer,
                    buttonText = buttonText,
                )
            }
        } else {
            // With both toggles off no CTA link is set, so a click also falls back to the
            // referrals deep link.
            updateState {
                copy(
                    isLoading = false,
                    title = referralsResourceProvider.getDefaultTitle(),
                    footerText = referralsResourceProvider.getDefaultFooter(),
                )
            }
        }
    }

    /**
     * Keys into the splash-screen toggle's variables map; a key that does not match the toggle's
     * names reads as absent and yields the fallback value.
     */
    companion object {
        private const val titleTag = "title"
        private const val shouldShowReferralTiersTag = "shouldShowReferralTiers"
        private const val firstTierAmountTag = "firstTierAmount"
        private const val secondTierAmountTag = "secondTierAmount"
        private const val thirdTierAmountTag = "thirdTierAmount"
        private const val footerAmountTag = "footerAmount"
    }
}
