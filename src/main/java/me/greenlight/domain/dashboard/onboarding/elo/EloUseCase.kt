/*
 * Contract for choosing the dashboard carousel flavor and loading the Braze content-card event
 * behind it.
 */
package me.greenlight.domain.dashboard.onboarding.elo

import com.braze.events.ContentCardsUpdatedEvent

import io.reactivex.Single

interface EloUseCase {

    fun getCarouselFlavor(): Single<CarouselFlavor>

    fun getBrazeEloCarouselData(): Single<ContentCardsUpdatedEvent>

}
