/*
 * Wraps a Braze content-card update event in a BrazeEloCarousel growth-marketing state, always
 * tagged with the parent dashboard location.
 */
package me.greenlight.domain.dashboard

import com.braze.events.ContentCardsUpdatedEvent
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation

internal object BrazeEloCarouselMapper: (ContentCardsUpdatedEvent) ->
    DashboardState.GrowthMarketingState.BrazeEloCarousel {

    override fun invoke(contentCardsUpdatedEvent: ContentCardsUpdatedEvent) =
        DashboardState.GrowthMarketingState.BrazeEloCarousel(
        eventData = contentCardsUpdatedEvent,
        location = ContentCardLocation.PARENT_DASHBOARD
    )

}
