/*
 * Turns an Rx content-card query into a suspending fetch for server-driven UI. fetch asks for the
 * parent dashboard's cards, takes the first event and converts it to a JSON object. The conversion
 * keeps cards whose card-type extra matches case-insensitively. It then picks one single card by
 * priority and lists every carousel card with its id. Cancelling the coroutine disposes the
 * subscription.
 */
package me.greenlight.domain.dashboard.growth.marketing

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.Card
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import me.greenlight.domain.growth.marketing.contentcard.ContentCardExtraKey
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation
import me.greenlight.domain.growth.marketing.contentcard.ContentCardPriorityComparator
import me.greenlight.domain.growth.marketing.contentcard.ContentCardType
import me.greenlight.sdui.data.source.remote.integration.SDUiIntegration

class SDUiBrazeIntegration(private val growthMarketingUseCase: GrowthMarketingUseCase) : SDUiIntegration {
    private val contentCardPrioritySorting by lazy { ContentCardPriorityComparator() }

    override suspend fun fetch(): JsonObject {
        return suspendCancellableCoroutine {
            val source = growthMarketingUseCase.getCampaigns(ContentCardLocation.PARENT_DASHBOARD)
            // Only the first event is used, so the continuation resumes once, with the JSON or
            // with the error.
            val result = source.toFlowable().firstElement()
                .map { event -> event.cardsJson() }
                .subscribe(
                    { data -> it.resume(data) },
                    { ex -> it.resumeWithException(ex) }
                )
            it.invokeOnCancellation { result.dispose() }
        }
    }

    private fun filterCardsByType(allCards: List<Card>?, type: ContentCardType): List<Card> {
        // A card with no type extra is compared as an empty string and dropped; a null card list
        // yields an empty list.
        return allCards?.filter { it.extras[ContentCardExtraKey.CARD_TYPE.value].orEmpty().equals(type.value, true) }.orEmpty()
    }

    private fun pickOneSingleContentCard(singleContentCards: List<Card>) =
        singleContentCards.sortedWith(contentCardPrioritySorting).firstOrNull()

    // Builds the payload with the chosen single card and every carousel card
    private fun ContentCardsUpdatedEvent?.cardsJson(): JsonObject {
        val singleContentCards = filterCardsByType(this?.allCards, ContentCardType.SINGLE)
        val singleCard = pickOneSingleContentCard(singleContentCards)
        val carouselCards = filterCardsByType(this?.allCards, ContentCardType.ELO_CAROUSEL)
        val ground = singleCard?.forJsonPut()?.toString()
        val multiple = JsonArray()
        carouselCards.forEach { card ->
            val cardObject = JsonObject()
            cardObject.addProperty("cardId", card.id)
            cardObject.addProperty("cardJson", card.forJsonPut().toString())
            multiple.add(cardObject)
        }
        // Without a single card the singleCardJson key is omitted, while multipleCardJson is
        // always added, possibly as an empty array.
        return JsonObject().let { overall ->
            ground?.let { overall.addProperty("singleCardJson", it) }
            overall.add("multipleCardJson", multiple)
            overall
        }
    }
}
