package me.greenlight.app.registration.fund

/**
 * Card-processor helper of the debit card funding screen; the screen calls destroy() when its
 * view goes away. It holds no processor session of its own, so there is nothing to release.
 */
class DebitCardProcessorHelper {

    fun destroy() {
    }
}
