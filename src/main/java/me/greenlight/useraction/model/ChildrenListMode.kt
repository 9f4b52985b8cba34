package me.greenlight.useraction.model

/**
 * Represents different modes for the children list page.
 */
enum class ChildrenListMode {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal values.
     */
    COMPLETE_ACTIVATE_CARD,

    VIEW_CARD_ORDER_STATUS,

    VIEW_CARD_MANAGEMENT_HUB
}
