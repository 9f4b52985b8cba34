/*
 * Decides which marketing content cards to show and which analytics events may be forwarded, using
 * feature toggles and a content-card repository. getCampaigns checks the content-card toggle, then
 * the no-argument fetchSingleContentCard loads cards, filterOutInvestRewards removes Invest
 * Rewards cards when the user is not eligible, and the two-argument fetchSingleContentCard logs
 * impressions, drops control cards and rebuilds the event. Toggle failures and fetch failures
 * collapse into one shared empty fallback event. getBrazeSegmentDataFilter reads a JSON payload
 * from a toggle's variables and parses it into filter events.
 */
package me.greenlight.domain.dashboard.growth.marketing

import android.os.Parcelable

import androidx.annotation.VisibleForTesting

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.Card
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.rx2.rxSingle
import kotlinx.parcelize.Parcelize

import me.greenlight.analytics.middleware.data.BrazeDestinationFilterEvents
import me.greenlight.common.extensions.isTrue
import me.greenlight.common.extensions.wrapWithSingle
import me.greenlight.common.utils.GLLog
import me.greenlight.data.repository.GrowthMarketingRepository
import me.greenlight.data.repository.InvestRewardsRepository
import me.greenlight.domain.growth.marketing.contentcard.ContentCardExtraKey
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation
import me.greenlight.featuretoggle.delegates.GrowthFeatureToggleRegistrar
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

@Singleton
class GrowthMarketingUseCaseImpl @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val growthMarketingRepository: GrowthMarketingRepository,
    private val schedulersProvider: SchedulersProvider,
    private val investRewardsRepository: InvestRewardsRepository,
) : GrowthMarketingUseCase {

    /**
     * Created only on first use, which is the first call to getBrazeSegmentDataFilter; every later
     * call reuses the same instance.
     */
    private val gson by lazy { GsonBuilder().create() }

    override fun getToggleGrowthMarketingSegmentBrazeIntegration(): Single<Boolean> {
        return fetchToggle(GrowthFeatureToggleRegistrar.marketingSegmentBrazeIntegration)
    }

    override fun getToggleGrowthMarketingContentCard(): Single<Boolean> {
        return fetchToggle(GrowthFeatureToggleRegistrar.marketingContentCard)
    }

    /**
     * Logs an impression for every card and keeps only the cards whose 'control' extra is "false"
     * (case-insensitive). Control cards and cards without the extra are dropped.
     */
    @VisibleForTesting
    internal fun filterCardsByControlAndExecuteImpression(allCards: List<Card>): List<Card> {
        // Impressions are logged before filtering, so control cards still record an impression
        // even though they are never returned.
        allCards.forEach {
            it.logImpression()
        }

        return allCards.filter { card ->
            ((card.extras[ContentCardExtraKey.CONTROL.value] as? String) ?: "")
                .equals("false", ignoreCase = true)
        }
    }

    override fun getBrazeSegmentDataFilter(): Single<BrazeDestinationFilterEvents> {
        // The toggle is read on the io scheduler and its "payload" variable is parsed as JSON.
        return featureToggleProvider.provide(GrowthFeatureToggleRegistrar.marketingSegmentBrazeIntegration)
            .wrapWithSingle()
            .subscribeOn(schedulersProvider.io())
            .flatMap {
                val payload = it.variables[JSON_PAYLOAD] as String?
                val events = gson.fromJson(payload, BrazeDestinationFilterEvents::class.java)

                GLLog.d(TAG, "Whitelist events: $events.")

                Single.just(events ?: BrazeDestinationFilterEvents())
            }
    }

    override fun getCampaigns(location: ContentCardLocation): Single<ContentCardsUpdatedEvent> {
        return getToggleGrowthMarketingContentCard()
            .doOnSubscribe { GLLog.d(TAG, "getCampaigns") }
            .onErrorReturn { DEFAULT_TOGGLE_VALUE }
            .flatMap {
                when (it) {
                    false -> Single.just(FALLBACK_CONTENT_CARDS_UPDATED_EVENT)
                    else -> fetchSingleContentCard()
                }
            }
    }

    private fun fetchSingleContentCard(): Single<ContentCardsUpdatedEvent> {
        return growthMarketingRepository.fetchContentCards()
            .doOnSubscribe { GLLog.d(TAG, "fetchSingleContentCard") }
            .onErrorReturn {
                FALLBACK_CONTENT_CARDS_UPDATED_EVENT
            }
            .flatMap { brazeResponse ->
                if (brazeResponse.userId == null) {
                    Single.just(FALLBACK_CONTENT_CARDS_UPDATED_EVENT)
                } else {
                    filterOutInvestRewards(brazeResponse.allCards, brazeResponse)
                }
            }
    }

    /**
     * Filters out the Invest Rewards Braze card from the list of cards if the user is not eligible to
     * see the Content Card by verifying against the API.
     */
    private fun filterOutInvestRewards(
        cards: List<Card>,
        brazeResponse: ContentCardsUpdatedEvent
    ): Single<ContentCardsUpdatedEvent> {
        // This skips the eligibility call entirely when no card carries the Invest Rewards extra.
        if (cards.none { it.isInvestRewardsCard() }) {
            return fetchSingleContentCard(cards, brazeResponse)
        }

        // rxSingle bridges the suspend eligibility check into Rx. An exception thrown there errors
        // this Single, and the onErrorReturn above does not catch it because it sits upstream.
        return rxSingle { isUserEligible() }
            .flatMap { isUserEligibleForInvestRewards ->
                val investRewardsEligibleList = when (isUserEligibleForInvestRewards) {
                    true -> cards
                    else -> cards.filter { !it.isInvestRewardsCard() }
                }
                fetchSingleContentCard(investRewardsEligibleList, brazeResponse)
            }
    }

    private fun Card.isInvestRewardsCard(): Boolean {
        // This comparison is exact and case-sensitive, unlike the case-insensitive control check.
        // "True" does not mark a card.
        return this.extras[INVEST_REWARDS_CARD_KEY] == TRUE_STRING
    }

    private suspend fun isUserEligible(): Boolean {
        // If the response has no body or no isEligible value, the chain yields null before isTrue
        // is applied.
        return investRewardsRepository.isStockRewardEligible()
            .body()
            ?.isEligible
            .isTrue()
    }

    /**
     * The cards passed in may already be reduced by the Invest Rewards filter. The log compares
     * their count with the full response size before the control filter runs.
     */
    private fun fetchSingleContentCard(
        cards: List<Card>,
        brazeResponse: ContentCardsUpdatedEvent
    ): Single<ContentCardsUpdatedEvent> {
        val filteredContentCardsList = filterCardsByControlAndExecuteImpression(cards)
        GLLog.d(
            TAG,
            "Content Cards: (${cards.size} of ${brazeResponse.allCards.size})."
        )
        // A new event is built so the filtered list replaces allCards while the user id, timestamp
        // and offline flag are kept from the response.
        return Single.just(
            ContentCardsUpdatedEvent(
                filteredContentCardsList,
                brazeResponse.userId,
                brazeResponse.timestampSeconds,
                brazeResponse.isFromOfflineStorage
            )
        )
    }

    /**
     * Every toggle read goes through the io scheduler and resolves to the toggle's enabled state.
     */
    private fun fetchToggle(toggle: FeatureToggle): Single<Boolean> {
        return featureToggleProvider.provide(toggle)
            .wrapWithSingle()
            .subscribeOn(schedulersProvider.io())
            .map {
                GLLog.d(TAG, "Toggle $toggle value: ${it.isEnabled()}.")
                it.isEnabled()
            }
    }

    @Parcelize
    private data class WhitelistEvents(
        @SerializedName("events")
        val events: List<BrazeDestinationFilterEvents>
    ) : Parcelable

    @ExcludeFromGeneratedCoverageReport
    companion object {
        private const val TAG = "GrowthMarketingUseCase"

        private const val JSON_PAYLOAD = "payload"
        private const val DEFAULT_TOGGLE_VALUE = false

        private const val INVEST_REWARDS_CARD_KEY = "invest-reward-feature"
        private const val TRUE_STRING = "true"

        private val FALLBACK_CONTENT_CARDS_UPDATED_EVENT =
            ContentCardsUpdatedEvent(emptyList(), null, 0, false)

        private const val accessSuffix = "access"

        private const val setupSuffix = "setup"
    }
}
