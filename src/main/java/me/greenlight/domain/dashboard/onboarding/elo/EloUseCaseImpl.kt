/*
 * Decides which onboarding carousel the parent dashboard shows, and supplies that carousel's
 * cards. getCarouselFlavor checks one Optimizely toggle and reads a second only when the first is
 * off. A failed toggle fetch counts as disabled, and both requests send the active parent's last
 * register step time as an attribute. getBrazeEloCarouselData fetches Braze content cards and
 * keeps those tagged for the parent-dashboard ELO carousel with control set to false. It sorts
 * them by priority and keeps at most five; a failed card fetch yields an empty event instead of an
 * error.
 */
package me.greenlight.domain.dashboard.onboarding.elo

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.Card

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.data.repository.GrowthMarketingRepository
import me.greenlight.domain.growth.marketing.contentcard.ContentCardExtraKey
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation
import me.greenlight.domain.growth.marketing.contentcard.ContentCardPriorityComparator
import me.greenlight.domain.growth.marketing.contentcard.ContentCardType
import me.greenlight.platform.core.data.optimizely.FeaturesResponse
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.getlastRegisterStepEpochTimeInSeconds
import me.greenlight.platform.refresh.optimizely.OptimizelyManager
import me.greenlight.platform.refresh.repository.OptimizelyRepository

import timber.log.Timber

class EloUseCaseImpl @Inject constructor(
    private val optimizelyRepository: OptimizelyRepository,
    private val growthMarketingRepository: GrowthMarketingRepository,
    private val familyManager: FamilyManager,
) : EloUseCase {

    /**
     * Built once per instance on first use, then reused for every sort.
     */
    private val contentCardPrioritySorting by lazy {
        ContentCardPriorityComparator()
    }

    override fun getCarouselFlavor(): Single<CarouselFlavor> {
        return fetchFeatureToggleAthenaBrazeEloCarousel()
            .flatMap { featureToggle ->
                if (featureToggle.isEnabled) {
                    // Braze is returned only with isEnabled true, and in that case the second
                    // toggle is never fetched.
                    Single.just(CarouselFlavor.Braze(featureToggle.isEnabled))
                } else {
                    // Reached when the Braze toggle is off or its fetch failed, so the result is
                    // always Elo carrying the second toggle's value.
                    fetchFeatureToggleLolekEnableProfileDashboardModule()
                }

            }
    }

    override fun getBrazeEloCarouselData(): Single<ContentCardsUpdatedEvent> {
        // An error becomes the fallback event, whose null userId sends it through the early return
        // below unchanged, with no cards.
        return growthMarketingRepository.fetchContentCards()
            .onErrorReturn { FALLBACK_CONTENT_CARDS_UPDATED_EVENT }
            .flatMap { contentCardsUpdatedEvent ->
                val userId = contentCardsUpdatedEvent.userId
                // Any event without a userId, fetched or fallback, is passed on without filtering
                // or capping.
                if (userId == null) {
                    return@flatMap Single.just(contentCardsUpdatedEvent)
                }

                // For example, 12 fetched cards of which 7 pass the filter are sorted, and the
                // first 5 are kept.
                val contentCards = filterContentCards(contentCardsUpdatedEvent.allCards)
                    .sortedWith(contentCardPrioritySorting)
                    .take(CAROUSEL_MAX_CARDS)

                // Only the card list changes; userId, timestamp and offline flag are copied from
                // the fetched event.
                val returningEvent = ContentCardsUpdatedEvent(
                    contentCards,
                    userId,
                    contentCardsUpdatedEvent.timestampSeconds,
                    contentCardsUpdatedEvent.isFromOfflineStorage
                )

                return@flatMap Single.just(returningEvent)
            }
    }

    private fun filterContentCards(allCards: List<Card>): List<Card> {
        return allCards.filter { card ->
            card.logImpression()
            // A missing extra becomes an empty string and fails its comparison, so the card is
            // dropped. All three checks ignore case, and the control extra must read "false".
            val location = card.extras["${ContentCardExtraKey.LOCATION.value}"] ?: ""
            location.equals(ContentCardLocation.PARENT_DASHBOARD.value, true)
                    && "${card.extras["${ContentCardExtraKey.CARD_TYPE.value}"] ?: ""}"
                .equals(ContentCardType.ELO_CAROUSEL.value, true)
                    && "${card.extras["${ContentCardExtraKey.CONTROL.value}"] ?: ""}"
                .equals("false", true)
        }.also {
            Timber.d("Content Cards [${ContentCardLocation.PARENT_DASHBOARD.value} && ${ContentCardType.ELO_CAROUSEL.value}] " +
                    "(${it.size} of ${allCards.size}).")
        }
    }

    private fun fetchFeatureToggleAthenaBrazeEloCarousel() : Single<FeaturesResponse> {
        val featureName = OptimizelyManager.Feature.ATHENA_BRAZE_ELO_CAROUSEL

        val attributes = buildLastRegisterStepDateAttributes()

        // Here onErrorReturn comes after doOnSuccess, so a fallback value is logged only through
        // onErrorReturnDefault.
        return optimizelyRepository.getFeatureWithAttributes(featureName, attributes)
            .doOnSubscribe { Timber.d("Fetching $featureName from Optimizely.") }
            .doOnSuccess { Timber.d("$featureName: $it.") }
            .onErrorReturn { onErrorReturnDefault(featureName) }
    }

    private fun fetchFeatureToggleLolekEnableProfileDashboardModule() : Single<CarouselFlavor> {
        val featureName = OptimizelyManager.Feature.LOLEK_ENABLE_PROFILE_DASHBOARD_MODULE

        val attributes = buildLastRegisterStepDateAttributes()

        // Here onErrorReturn comes before doOnSuccess, so the fallback value is also logged as a
        // success.
        return optimizelyRepository.getFeatureWithAttributes(featureName, attributes)
            .onErrorReturn { onErrorReturnDefault(featureName) }
            .doOnSubscribe { Timber.d("Fetching $featureName from Optimizely.") }
            .doOnSuccess { Timber.d("$featureName: $it.") }
            .flatMap {
                // Unlike Braze, this flavor can carry false.
                return@flatMap Single.just(CarouselFlavor.Elo(it.isEnabled))
            }
    }

    // Treats a failed toggle fetch as a disabled feature.
    private fun onErrorReturnDefault(feature: OptimizelyManager.Feature): FeaturesResponse {
        Timber.d("$OPTIMIZELY_API_FAIL_MESSAGE $feature.")
        return FeaturesResponse(false, "", mapOf())
    }

    /**
     * Evaluated when each fetch is built, so it uses the active parent at that moment. The second
     * fetch's attributes are built only after the first toggle has resolved.
     */
    private fun buildLastRegisterStepDateAttributes(): Map<String, String> {
       return mapOf(
            "attributes[lastRegisterStepDate]" to
                    familyManager.activeParent.getlastRegisterStepEpochTimeInSeconds().toString()
        )
    }

    companion object {
        private const val OPTIMIZELY_API_FAIL_MESSAGE = "Optimizely API has fail fetching the toggle"

        /**
         * A null userId is what makes the early-return path skip filtering for this fallback.
         */
        private val FALLBACK_CONTENT_CARDS_UPDATED_EVENT = ContentCardsUpdatedEvent(emptyList(), null, 0L, false)

        /**
         * Cap applied after filtering and priority sorting.
         */
        private const val CAROUSEL_MAX_CARDS = 5
    }
}
