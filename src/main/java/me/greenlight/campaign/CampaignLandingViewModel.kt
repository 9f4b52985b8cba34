/*
 * Runs the campaign landing screen as an MVI view model. handleUserAction sends each user action
 * to a private handler, which either reduces the view state through updateState or emits one-shot
 * side effects and errors. Started loads landing content from the Contentful repository and fills
 * the state. Only then does it request a shareable link from the referral repository, so the share
 * handlers see that link only after both calls succeed. The content's action is mapped once into a
 * side effect and kept in state, where the CTA and link-shared handlers read it back. Each
 * subscription is added to the composite disposable.
 */
package me.greenlight.campaign

import javax.inject.Inject
import me.greenlight.campaign.CampaignLandingUserAction.CampaignCtaClicked
import me.greenlight.campaign.CampaignLandingUserAction.LinkShared
import me.greenlight.campaign.CampaignLandingUserAction.QuestionClicked
import me.greenlight.campaign.CampaignLandingUserAction.Started
import me.greenlight.campaign.CampaignLandingUserAction.TermsCtaClicked
import me.greenlight.campaign.CampaignLandingUserAction.UpdateSelectedShareApp
import me.greenlight.campaign.adapters.CampaignLandingFAQQuestionListItem
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.contentful.models.CampaignActionModel
import me.greenlight.contentful.models.CampaignLandingActionModel
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.ContentNotFoundException
import me.greenlight.referrals.ReferralRepository
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics

class CampaignLandingViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val contentfulRepository: ContentfulRepository,
    val referralRepository: ReferralRepository,
    val referralAnalytics: ReferralDashboardAnalytics,
) : MVIViewModel<CampaignLandingUserAction,
    CampaignLandingViewState, CampaignLandingSideEffect>(
    CampaignLandingViewState(), schedulersProvider,
) {

    override fun handleUserAction(
        action: CampaignLandingUserAction,
        currentState: CampaignLandingViewState,
    ) {
        // UpdateSelectedShareApp only records the package name, but linkShared needs that name
        // before it will log anything or navigate.
        when (action) {
            is Started -> started(action.campaignType)
            is CampaignCtaClicked -> campaignCtaClicked(currentState)
            is QuestionClicked -> toggleQuestion(action, currentState)
            is LinkShared -> linkShared(action, currentState)
            is TermsCtaClicked -> termsCtaClicked(action, currentState)
            is UpdateSelectedShareApp -> updateState { copy(packageName = action.packageName) }
        }
    }

    private fun campaignCtaClicked(currentState: CampaignLandingViewState) {
        referralAnalytics.logCtaTapped("share_referral", currentState.campaignType)
        // This text is used only for the DefaultShare fallback. If no link has been fetched yet,
        // it ends with a bare space.
        val message = "${currentState.shareMessage} ${currentState.shareLink}"
        // When the content action is a Share and a shareable link has been fetched, that link
        // replaces the content's own link at the end of the action's message. Otherwise the action
        // is emitted as it is. DefaultShare
        // is built only while no action is in state, for example before Started content has
        // loaded.
        val share = if (currentState.action is CampaignLandingSideEffect.Share &&
            currentState.shareLink.isNotBlank()
        ) {
            currentState.action.copy(
                message = "${currentState.action.message.substringBeforeLast(' ')} ${currentState.shareLink}",
            )
        } else {
            currentState.action
        }
        emitSideEffect(
            share ?: CampaignLandingSideEffect.DefaultShare(
                message,
                currentState.shareSubject,
            ),
        )
    }

    private fun linkShared(
        userAction: LinkShared,
        currentState: CampaignLandingViewState,
    ) {
        // With a blank package name, the result callback is dropped entirely, with no analytics
        // and no navigation.
        if (currentState.packageName.isBlank()) return
        referralAnalytics.logLinkShared(
            currentState.packageName,
            userAction.isSuccessful,
            currentState.campaignType,
        )

        // Only a Share action that carries a mapped completion chains into that completion. Any
        // other action, including a Share whose completion was null or unmappable, navigates back.
        if (currentState.action is CampaignLandingSideEffect.Share &&
            currentState.action.completion != null
        ) {
            emitSideEffect(currentState.action.completion)
        } else {
            emitSideEffect(CampaignLandingSideEffect.NavigateBack)
        }
    }

    private fun termsCtaClicked(
        userAction: TermsCtaClicked,
        currentState: CampaignLandingViewState,
    ) {
        referralAnalytics.logCtaTapped("how_it_works", currentState.campaignType)
        // The link comes from the user action, not from state.
        emitSideEffect(CampaignLandingSideEffect.SecondaryCTAClicked(userAction.link))
    }

    private fun toggleQuestion(
        userAction: QuestionClicked,
        currentState: CampaignLandingViewState,
    ) {
        // Items are matched by position. Positions are the unique indices assigned in started, so
        // exactly one item flips and all others are kept as they are.
        val questionList =
            currentState.questionList.map { item ->
                if (userAction.question.position == item.position) {
                    CampaignLandingFAQQuestionListItem(item.position, item.question, !item.isExpanded)
                } else {
                    item
                }
            }
        updateState { copy(questionList = questionList) }
    }

    private fun started(type: String) {
        referralAnalytics.logPageViewed(type)
        contentfulRepository.fetchCampaignLanding(type)
            .subscribe(
                {
                    val header = it.header
                    // Missing header or action content is reported as ContentNotFoundException.
                    // State is left unchanged and no link is fetched.
                    if (header == null || it.action == null) {
                        emitError(ContentNotFoundException())
                        return@subscribe
                    }
                    // The action is mapped here only to check that it is supported. A null result,
                    // such as an unknown screen name, counts as missing content.
                    val actionSideEffect = mapToSideEffect(it.action!!)
                    if (actionSideEffect == null) {
                        emitError(ContentNotFoundException())
                        return@subscribe
                    }

                    // Positions are zero-based indices, and every question starts collapsed.
                    val questionList = it.faqs.mapIndexed { index, faq ->
                        CampaignLandingFAQQuestionListItem(
                            position = index,
                            question = faq,
                            isExpanded = false,
                        )
                    }
                    updateState(reduce = {
                        copy(
                            title = header.title,
                            description = header.description,
                            ctaText = it.action!!.text,
                            faqSteps = it.howItWorks,
                            headerImage = header.headerImage,
                            questionList = questionList,
                            campaignId = it.campaignId,
                            cta = it.cta,
                            action = mapToSideEffect(it.action!!),
                            campaignType = type,
                        )
                    })
                    // The link request runs only after the state holds this content, and it is
                    // keyed by the content's campaignId.
                    getShareableLink(it.campaignId)
                },
                {
                    // Every load failure is reduced to the same ContentNotFoundException.
                    emitError(ContentNotFoundException())
                },
            ).addToCompositeDisposable()
    }

    private fun getShareableLink(campaignId: String) {
        referralRepository.getCampaignShareableLink(campaignId)
            .subscribe({ response ->
                updateState { copy(shareLink = response.link, expired = response.expired) }
                // The state gets the link and the expired flag before CampaignExpired is emitted,
                // so the state already reflects the expiry when the effect is handled.
                if (response.expired) emitSideEffect(CampaignLandingSideEffect.CampaignExpired)
            }, { emitError(ContentNotFoundException()) }).addToCompositeDisposable()
    }

    /**
     * A Screen action maps only for the exact name "confirmation-screen"; other screens and
     * unlisted action types give null. A Share action joins message and link with a single space,
     * and campaignCtaClicked later splits on that last space. The completion is mapped by the same
     * function recursively, so an unsupported completion becomes null rather than an error.
     */
    internal fun mapToSideEffect(action: CampaignLandingActionModel): CampaignLandingSideEffect? {
        return when (val properties = action.properties) {
            is CampaignActionModel.Screen -> when (properties.screen) {
                "confirmation-screen" -> CampaignLandingSideEffect.NavigateToCampaignConfirmation(
                    campaignType = properties.type,
                )
                else -> null
            }

            is CampaignActionModel.Deeplink -> CampaignLandingSideEffect.Deeplink(properties.link)
            is CampaignActionModel.Share -> CampaignLandingSideEffect.Share(
                "${properties.message} ${properties.link}",
                properties.subject,
                properties.image,
                properties.completion?.let { mapToSideEffect(it) },
            )

            else -> null
        }
    }

    companion object {
        const val CONFIRMATION_SCREEN = "confirmation-screen"
    }
}
