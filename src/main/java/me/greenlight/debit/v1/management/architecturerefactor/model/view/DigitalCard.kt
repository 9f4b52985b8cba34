/*
 * Immutable view state that picks which card image to show (basic, masked digital or unmasked
 * digital), plus flags for enabled, loaded and available. Each configure method returns a copy and
 * leaves the receiver untouched, so results must be kept or chained. The three display methods set
 * all three visibility flags at once, and each leaves exactly one of them true. The other
 * configure methods change a single field and keep the current visibility choice.
 */
package me.greenlight.debit.v1.management.architecturerefactor.model.view

data class DigitalCard(
    val shouldShowBasicGreenlightCard: Boolean,
    val shouldShowMaskedDigitalCard: Boolean,
    val shouldShowUnmaskedDigitalCard: Boolean,
    val shouldShowCardEnabled: Boolean,
    val isDigitalCardLoaded: Boolean,
    val isDigitalCardAvailable: Boolean
) {

    /**
     * Shows the masked digital card when [shouldShowDigitalCard] is true, otherwise the basic
     * Greenlight card.
     * */
    fun configureToBasicOrDigitalCard(
        shouldShowDigitalCard: Boolean
    ): DigitalCard {
        // This method never selects the unmasked card; only configureToUnmaskedDigitalCard does.
        return if (shouldShowDigitalCard) configureToMaskedDigitalCard()
        else configureToBasicGreenlightCard()
    }

    fun configureToBasicGreenlightCard(): DigitalCard {
        return this.copy(
            shouldShowBasicGreenlightCard = true,
            shouldShowMaskedDigitalCard = false,
            shouldShowUnmaskedDigitalCard = false
        )
    }

    fun configureToMaskedDigitalCard(): DigitalCard {
        return this.copy(
            shouldShowBasicGreenlightCard = false,
            shouldShowMaskedDigitalCard = true,
            shouldShowUnmaskedDigitalCard = false
        )
    }

    fun configureToUnmaskedDigitalCard(): DigitalCard {
        return this.copy(
            shouldShowBasicGreenlightCard = false,
            shouldShowMaskedDigitalCard = false,
            shouldShowUnmaskedDigitalCard = true
        )
    }

    fun configureShowCardEnabled(
        isEnabled: Boolean
    ): DigitalCard {
        return this.copy(shouldShowCardEnabled = isEnabled)
    }

    fun configureIsDigitalCardLoaded(isLoaded: Boolean): DigitalCard {
        return this.copy(
            isDigitalCardLoaded = isLoaded
        )
    }

    fun configureIsDigitalCardAvailable(
        isAvailable: Boolean
    ): DigitalCard {
        return this.copy(
            isDigitalCardAvailable = isAvailable
        )
    }

    companion object {
        /**
         * Starts on the basic card with every other flag false, the same result as
         * configureToBasicGreenlightCard applied to an all-false state.
         */
        val INITIAL_STATE = DigitalCard(
            shouldShowBasicGreenlightCard = true,
            shouldShowMaskedDigitalCard = false,
            shouldShowUnmaskedDigitalCard = false,
            shouldShowCardEnabled = false,
            isDigitalCardLoaded = false,
            isDigitalCardAvailable = false
        )
    }
}
