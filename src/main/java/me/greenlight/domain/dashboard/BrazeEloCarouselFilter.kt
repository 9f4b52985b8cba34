/*
 * Returns a predicate that accepts a carousel flavor only when it is enabled and is the Braze
 * type.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.onboarding.elo.CarouselFlavor

@Suppress("FunctionName")
internal fun BrazeEloCarouselFilter() =
  { interventions: CarouselFlavor -> interventions.isEnabled && interventions is CarouselFlavor.Braze }
