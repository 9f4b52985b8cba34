/*
 * Immutable view state for the hub's action tiles, built from INITIAL_STATE, where every tile is
 * enabled and the custom card subtitle is empty. Each configure method returns a modified copy
 * instead of changing this instance, so callers must keep the returned value. Calls can be
 * chained, and a later call overrides any flag an earlier one set.
 */
package me.greenlight.debit.v1.management.architecturerefactor.model.view

data class Tiles(
    val shouldEnableCustomCardTile: Boolean,
    val customCardTileSubtitle: String,
    val shouldEnableReplaceCardTile: Boolean,
    val shouldEnableDirectDepositTile: Boolean,
    val shouldEnableActivateCardTile: Boolean,
    val shouldEnableSetDebitPinTile: Boolean,
) {

    /**
     * Sets all five enable flags to true and leaves customCardTileSubtitle unchanged.
     */
    fun configureToAllEnabled(): Tiles {
        return this
            .copy(
                shouldEnableCustomCardTile = true,
                shouldEnableReplaceCardTile = true,
                shouldEnableDirectDepositTile = true,
                shouldEnableActivateCardTile = true,
                shouldEnableSetDebitPinTile = true
            )
    }

    /**
     * Counterpart of configureToAllEnabled: all five flags become false and the subtitle is kept.
     */
    fun configureToAllDisabled(): Tiles {
        return this
            .copy(
                shouldEnableCustomCardTile = false,
                shouldEnableReplaceCardTile = false,
                shouldEnableDirectDepositTile = false,
                shouldEnableActivateCardTile = false,
                shouldEnableSetDebitPinTile = false
            )
    }

    fun configureCustomCardSubtitle(text: String): Tiles {
        return this
            .copy(
                customCardTileSubtitle = text
            )
    }

    /**
     * Changes only the custom card flag, so after configureToAllDisabled this can re-enable that
     * one tile alone.
     */
    fun configureShouldEnableCustomCardTile(isEnabled: Boolean): Tiles {
        return this
            .copy(
                shouldEnableCustomCardTile = isEnabled
            )
    }

    companion object {
        val INITIAL_STATE = Tiles(
            shouldEnableCustomCardTile = true,
            customCardTileSubtitle = "",
            shouldEnableReplaceCardTile = true,
            shouldEnableDirectDepositTile = true,
            shouldEnableActivateCardTile = true,
            shouldEnableSetDebitPinTile = true,
        )
    }
}
