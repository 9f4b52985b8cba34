package me.greenlight.ui.bottomsheet

/**
 * The stops of a [ModalBottomSheet]: the anchors it can settle at.
 */
enum class SheetValue {
    HIDDEN,
    PARTIALLY_EXPANDED,
    EXPANDED,
}
