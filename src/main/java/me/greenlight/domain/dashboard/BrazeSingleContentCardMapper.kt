/*
 * Wraps a Braze content-card update event in a BrazeSingleContentCard state that carries the
 * location given at construction.
 */
package me.greenlight.domain.dashboard

import com.braze.events.ContentCardsUpdatedEvent
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation

/**
 * One instance serves one location, so every event it maps gets that same location.
 */
internal class BrazeSingleContentCardMapper(private val location: ContentCardLocation) :
    (ContentCardsUpdatedEvent) -> DashboardState.GrowthMarketingState.BrazeSingleContentCard {

    override fun invoke(contentCardsUpdatedEvent: ContentCardsUpdatedEvent)=
    DashboardState.GrowthMarketingState.BrazeSingleContentCard(
        eventData = contentCardsUpdatedEvent,
        location = location
    )

}
