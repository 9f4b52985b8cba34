/*
 * Header row model; data-class equality covers only headerTitle and headerSubtitle, not the flags.
 */
package me.greenlight.movemoney.v1.ui.bottomsheet

data class MoveMoneyHeader(
    val headerTitle: String,
    var headerSubtitle: String = ""
) : MoveMoneyBottomSheetModel() {
    var isSectionHeader = false
    var isFirstHeader = false
    var isUserOption = false
}
