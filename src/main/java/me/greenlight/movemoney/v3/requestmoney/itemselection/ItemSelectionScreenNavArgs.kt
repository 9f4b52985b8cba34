package me.greenlight.movemoney.v3.requestmoney.itemselection

/**
 * Wraps ItemSelectionScreenArgs as the single navigation argument for the item selection screen.
 */
data class ItemSelectionScreenNavArgs(
    val args: ItemSelectionScreenArgs
)
