/*
 * Declares one call that yields a Braze content-cards update event.
 */
package me.greenlight.data.repository

import com.braze.events.ContentCardsUpdatedEvent

import io.reactivex.Single

interface GrowthMarketingRepository {
    fun fetchContentCards(): Single<ContentCardsUpdatedEvent>
}
