/*
 * Exposes one call that starts the partner splash animation check.
 */
package me.greenlight.launch.partner

interface PartnerTurnKeyUseCase {

    fun checkSplashAnimationVariant()
}
