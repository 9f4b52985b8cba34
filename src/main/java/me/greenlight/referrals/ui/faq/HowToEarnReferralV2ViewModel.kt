/*
 * Holds the referral FAQ screen's Compose state and its share actions. uiState starts as Loading
 * and is replaced with a Success holding each FAQ model that the repository flow emits in
 * fetchReferralsV2. Share text comes from the Optimizely facade together with a subject string
 * read from resources. The two log methods pass share events on to analytics.
 */
package me.greenlight.referrals.ui.faq

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.contentful.models.FAQModelV2
import me.greenlight.contentful.models.enums.FAQType
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.referrals.R
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics
import me.greenlight.referrals.dashboard.ReferralOptimizelyFacade
import me.greenlight.referrals.dashboard.ShareMessageWithSubject

class HowToEarnReferralV2ViewModel @Inject constructor(
    private val referralDashboardAnalytics: ReferralDashboardAnalytics,
    private val contentfulRepository: ContentfulRepository,
    private val referralOptimizelyFacade: ReferralOptimizelyFacade,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    sealed class FAQState {
        object Loading : FAQState()

        data class Success(val data: FAQModelV2) : FAQState()
    }

    sealed class NavigationState {
        data class OpenShare(val shareMessage: String) : NavigationState()
    }

    /**
     * Stays Loading until the first emission arrives; each later emission overwrites the previous
     * Success.
     */
    val uiState: MutableState<FAQState> = mutableStateOf(FAQState.Loading)

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the ViewModel
     * is cleared. The returned Job lets a caller cancel it sooner, and two calls would leave two
     * collectors writing to the same state.
     */
    fun fetchReferralsV2(variation: String): Job =
        viewModelScope.launch {
            contentfulRepository.fetchFaqV2(FAQType.REFERRALS, variation).collect {
                uiState.value = FAQState.Success(it)
            }
        }

    /**
     * The subject is read from resources on every call and passed with the link to the facade,
     * which builds the message.
     */
    fun getShareMessageSimple(shareLink: String): ShareMessageWithSubject =
        referralOptimizelyFacade.fetchShareMessageSimple(
            shareLink,
            resourceProvider.getString(R.string.referrals_dashboard_share_subject),
        )

    fun logCtaTapped() =
        referralDashboardAnalytics.logCtaTapped("share_referral")

    fun logAppShared(selectedPackage: String) =
        referralDashboardAnalytics.logLinkShared(selectedPackage, true)
}
