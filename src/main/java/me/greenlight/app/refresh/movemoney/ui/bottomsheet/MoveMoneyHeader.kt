package me.greenlight.app.refresh.movemoney.ui.bottomsheet

/**
 * Header row model whose flags choose the binder's styling; data-class equality ignores those body
 * flags.
 */
data class MoveMoneyHeader(val headerTitle: String, var headerSubtitle:String = "") : MoveMoneyBottomSheetModel() {
    var isSectionHeader = false
    var isFirstHeader = false
    var isUserOption = false
}
