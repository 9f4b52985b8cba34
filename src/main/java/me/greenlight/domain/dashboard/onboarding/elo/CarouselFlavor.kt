/*
 * Models the carousel source, Braze or Elo, with each variant carrying its own enabled flag.
 */
package me.greenlight.domain.dashboard.onboarding.elo

sealed class CarouselFlavor(open val isEnabled: Boolean) {
    data class Braze(override val isEnabled: Boolean) : CarouselFlavor(isEnabled)

    data class Elo(override val isEnabled: Boolean) : CarouselFlavor(isEnabled)
}
