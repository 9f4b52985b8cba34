/*
 * Declares Rx single-value queries for marketing content cards by screen location, segment filter
 * data for the Braze destination, and two on/off toggles.
 */
package me.greenlight.domain.dashboard.growth.marketing

import com.braze.events.ContentCardsUpdatedEvent
import io.reactivex.Single
import me.greenlight.analytics.middleware.data.BrazeDestinationFilterEvents
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation

interface GrowthMarketingUseCase {
    fun getCampaigns(location: ContentCardLocation): Single<ContentCardsUpdatedEvent>
    fun getBrazeSegmentDataFilter(): Single<BrazeDestinationFilterEvents>
    fun getToggleGrowthMarketingSegmentBrazeIntegration(): Single<Boolean>
    fun getToggleGrowthMarketingContentCard(): Single<Boolean>
}
