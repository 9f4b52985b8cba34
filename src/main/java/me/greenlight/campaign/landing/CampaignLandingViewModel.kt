/*
 * Drives a campaign landing screen: it loads campaign content and a shareable link, publishes a
 * success state, and turns taps into UI events. The public state combines the private state flow
 * with the event queue's current event and attaches that event as uiEvent on either state variant.
 * Events go out through the queue, and clearEvent hands an event id back to it. campaignCtaClicked
 * relies on a prior successful fetch, because it reads the Success state and the shareLink field
 * that the fetch sets.
 */
package me.greenlight.campaign.landing

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.contentful.models.CampaignActionModel
import me.greenlight.contentful.models.CampaignLandingActionModel
import me.greenlight.contentful.models.CampaignLandingModel
import me.greenlight.platform.core.data.referral.CampaignShareableLinkResponse
import me.greenlight.platform.refresh.ContentNotFoundException
import me.greenlight.referrals.ReferralRepository
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics
import me.greenlight.ui.event.UiEventQueue

class CampaignLandingViewModel @Inject constructor(
    private val contentfulRepository: ContentfulRepository,
    private val referralRepository: ReferralRepository,
    private val referralAnalytics: ReferralDashboardAnalytics,
) : ViewModel() {
    @VisibleForTesting
    internal val uiEventQueue = UiEventQueue()

    @VisibleForTesting
    internal val _state = MutableStateFlow<CampaignLandingState>(CampaignLandingState.Loading())
    /**
     * An event that is not a CampaignLandingUiEvent becomes a null uiEvent through the safe cast.
     * Collection runs only while subscribed and starts from Loading.
     */
    val state: StateFlow<CampaignLandingState> =
        combine(_state, uiEventQueue.event) { state, event ->
            when (state) {
                is CampaignLandingState.Success -> state.copy(uiEvent = event as? CampaignLandingUiEvent)
                is CampaignLandingState.Loading -> state.copy(uiEvent = event as? CampaignLandingUiEvent)
            }
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = CampaignLandingState.Loading()
        )

    /**
     * Stays empty until a fetch succeeds, and a blank value leaves share messages unchanged.
     */
    var shareLink: String = ""

    fun linkShared(selectedPackage: String, success: Boolean) {
        referralAnalytics.logLinkShared(selectedPackage, success)
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch { uiEventQueue.clearEvent(id) }
    }

    fun campaignCtaClicked() = viewModelScope.launch {
        // Requires the Success state; while the state is still Loading, this cast throws.
        val state = _state.value as CampaignLandingState.Success

        referralAnalytics.logCtaTapped(ctaName = "share_referral", product = state.campaignType)

        val event = with(state.action) {
            // Only share actions change, and only once a link was fetched: that link replaces the
            // content's own link at the end of the message. For example, "Join me xyz" with link
            // "abc" becomes "Join me abc".
            if (this is ShareUiEvent && shareLink.isNotBlank()) {
                // With no space in the message, substringBeforeLast returns the whole text, so
                // "Hello" with link "abc" becomes "Hello abc".
                val message = "${message.substringBeforeLast(' ')} $shareLink"
                copy(message = message)
            } else this
        }
        uiEventQueue.emitEvent(event)
    }

    fun bottomCtaClicked(link: String) = viewModelScope.launch {
        when {
            // Prefix checks ignore case and run in this order, so a link matching neither prefix
            // is logged and reported as an error.
            link.startsWith("greenlightme://", true) -> {
                uiEventQueue.emitEvent(DeeplinkUiEvent(link))
            }
            link.startsWith("http", true) -> {
                uiEventQueue.emitEvent(WeblinkUiEvent(link))
            }
            else -> {
                GLLog.e(tag = "CampaignLandingViewModel", message = "Unsupported campaign link: $link")
                uiEventQueue.emitEvent(ErrorUiEvent(Throwable()))
            }
        }
    }

    fun fetchCampaignLanding(campaignType: String) {
        viewModelScope.launch {
            try {
            // Only the first emitted model is used, because asFlow reads just one item.
            contentfulRepository.fetchCampaignLanding(campaignType)
                .asFlow()
                .collect { campaignResponse ->
                    if (campaignResponse.header == null || campaignResponse.action == null) {
                        uiEventQueue.emitEvent(ErrorUiEvent(ContentNotFoundException()))
                    } else {
                        // An action with no UI mapping is treated as missing content, and
                        // return@collect skips the link fetch.
                        val action = campaignResponse.action!!.mapToUiEvent() ?: run {
                            uiEventQueue.emitEvent(ErrorUiEvent(ContentNotFoundException()))
                            return@collect
                        }

                        // A failure here jumps to the catch block, so no Success state is emitted.
                        val shareableLink = getShareableLink(campaignResponse.campaignId)
                        shareLink = shareableLink.link

                        _state.emit(
                            CampaignLandingState.Success(
                                uiEvent = null,
                                data = campaignResponse,
                                action = action,
                                campaignType = campaignType,
                                isExpired = shareableLink.expired
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Rethrowing cancellation keeps coroutine cancellation working, for example when
                // viewModelScope is cancelled.
                if (e is CancellationException) throw e
                uiEventQueue.emitEvent(ErrorUiEvent(e))
            }
        }
    }

    // Emits only the first item, read by blocking on the Rx source.
    private fun Flowable<CampaignLandingModel>.asFlow(): Flow<CampaignLandingModel> = flow {
        // Blocks an IO thread until the first item arrives, and throws if the source completes
        // empty.
        val result = blockingFirst()
        emit(result)
    }.flowOn(Dispatchers.IO)

    // Emits the single result, read by blocking on the Rx source.
    private fun Single<CampaignShareableLinkResponse>.asFlow(): Flow<CampaignShareableLinkResponse> = flow {
        val result = blockingGet()
        emit(result)
    }.flowOn(Dispatchers.IO)

    @VisibleForTesting
    internal suspend fun getShareableLink(
        campaignId: String
    ): CampaignShareableLinkResponse {
        // The single-value flow emits once, so first() returns the link response or rethrows the
        // source's error.
        return referralRepository.getCampaignShareableLink(campaignId).asFlow().first()
    }

    @VisibleForTesting
    internal fun CampaignLandingActionModel.mapToUiEvent(): CampaignLandingUiEvent? =
        when (val properties = properties) {
            is CampaignActionModel.Deeplink -> {
                DeeplinkUiEvent(deeplink = properties.link)
            }
            is CampaignActionModel.Screen -> {
                // Only the "confirmation-screen" value maps here, and any other screen yields
                // null.
                if (properties.screen == "confirmation-screen") {
                    NavigateToCampaignConfirmationUiEvent(type = properties.type)
                } else null
            }
            is CampaignActionModel.Share -> {
                // Joins the message and link with one space, which campaignCtaClicked later splits
                // on the last space. For example, message "Join me" and link "xyz" give "Join me
                // xyz".
                val message = "${properties.message} ${properties.link}"
                ShareUiEvent(
                    message = message,
                    subject = properties.subject,
                    image = properties.image,
                    completion = properties.completion?.mapToUiEvent()
                )
            }
            else -> null
        }
}
