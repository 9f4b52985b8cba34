/*
 * Pulse styles pairing a maximum circle radius with an alpha multiplier.
 */
package me.greenlight.safety.ext

enum class MapPulse(val pulseToAnimation: Int, val colorFractionAnimation: Int) {
    BIG_RED_SOS(70, 3),
    SMALL_RED_SOS(50, 5)
}
