/*
 * Returns a predicate that keeps a carousel flavor only when it is enabled and is the Elo type.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.onboarding.elo.CarouselFlavor

@Suppress("FunctionName")
internal fun EloCarouselFilter() =
  { interventions: CarouselFlavor -> interventions.isEnabled && interventions is CarouselFlavor.Elo }
