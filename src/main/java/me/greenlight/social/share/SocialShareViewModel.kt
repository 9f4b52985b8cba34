/*
 * Drives a share screen: handleUserAction routes each action to loading content, copying a value
 * into state, or emitting a side effect. Started fetches confirmation-screen content for the
 * campaign, subtype and the user's role, then fills image, title, subtitle, button text, subject
 * and message; any fetch failure emits ContentNotFoundException instead. UpdateSelectedShareApp
 * and SetImageCacheFile store the chosen target package and cached image Uri, so later actions can
 * read them from the current state. ShareClicked hands message, image, cache Uri and subject to
 * the view, and LinkShared logs the stored package with the outcome, then navigates back.
 */
package me.greenlight.social.share

import java.util.Locale
import javax.inject.Inject
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.refresh.ContentNotFoundException
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics
import me.greenlight.social.R

internal class SocialShareViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val referralDashboardAnalytics: ReferralDashboardAnalytics,
    private val contentfulRepository: ContentfulRepository,
    private val familyManager: FamilyManager,
    private val resourceProvider: ResourceProvider,
    private val settings: Settings
) : MVIViewModel<SocialShareUserAction, SocialShareViewState, SocialShareSideEffect>(
    initialState = SocialShareViewState(),
    schedulersProvider = schedulersProvider
) {
    override fun handleUserAction(
        action: SocialShareUserAction,
        currentState: SocialShareViewState
    ) {
        when (action) {
            is SocialShareUserAction.Started -> started(action)
            is SocialShareUserAction.ShareClicked -> shareClicked(currentState)
            is SocialShareUserAction.UpdateSelectedShareApp -> updateState { val it = this;
                it.copy(
                    sharePackageName = action.targetPackage
                )
            }

            is SocialShareUserAction.LinkShared -> logLinkShared(action, currentState)
            is SocialShareUserAction.SetImageCacheFile -> updateState { val it = this;
                it.copy(
                    cacheUri = action.cacheUri
                )
            }
        }
    }

    private fun shareClicked(currentState: SocialShareViewState) {
        // The tap is logged before the share side effect is emitted.
        referralDashboardAnalytics.logCtaTapped(CAMPAIGN_TYPE, "share")
        // Values come from the state passed in, so until Started succeeds they are the defaults:
        // empty strings and a null image.
        emitSideEffect(
            SocialShareSideEffect.ShareClicked(
                currentState.shareMessage,
                currentState.image,
                currentState.cacheUri,
                currentState.shareSubject
            )
        )
    }

    private fun logLinkShared(
        action: SocialShareUserAction.LinkShared,
        currentState: SocialShareViewState
    ) {
        // The package name stays empty unless an UpdateSelectedShareApp action came first.
        referralDashboardAnalytics.logLinkShared(
            selectedPackage = currentState.sharePackageName,
            successful = action.isSuccessful,
            product = CAMPAIGN_TYPE
        )
        emitSideEffect(SocialShareSideEffect.NavigateBack)
    }

    private fun started(action: SocialShareUserAction.Started) {
        (
            contentfulRepository
                .fetchConfirmationScreen(
                    CAMPAIGN_TYPE,
                    action.campaignSubType,
                    settings.userRole.name.lowercase(Locale.ROOT)
                )
                .subscribe(
                    { result ->
                        updateState { val it = this;
                            it.copy(
                                image = result.image,
                                title = String.format(
                                    result.title,
                                    familyManager.activeChild.sheHeThey +
                                            resourceProvider.getString(
                                                if (familyManager.activeChild.sheHeThey == resourceProvider.getString(
                                                        R.string.social_they_pronoun
                                                    )
                                                ) {
                                                    R.string.social_plural_conjugation
                                                } else {
                                                    R.string.social_singular_conjugation
                                                }
                                            )
                                ),
                                subtitle = result.subtitle,
                                buttonText = result.buttonText,
                                shareSubject = result.shareSubject ?: resourceProvider.getString(
                                    R.string.referrals_social_share_share_subject),
                                shareMessage = result.tertiaryText ?: ""
                            )
                        }
                    },
                    {
                        // The throwable is dropped, so every failure is reported as content not
                        // found.
                        emitError(ContentNotFoundException())
                    }
                )
        ).addToCompositeDisposable()
    }

    companion object {
        /**
         * Passed to the content fetch and to both analytics calls.
         */
        const val CAMPAIGN_TYPE = "social-sharing-v2"
    }
}
