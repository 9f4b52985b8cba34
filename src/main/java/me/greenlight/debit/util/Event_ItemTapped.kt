package me.greenlight.debit.util

/**
 * Tap events; each value is the event name that tagItemTapped sends to Analytics.
 */
internal enum class Event_ItemTapped(val value: String) {
    ITEM_TAPPED_LOCK_CARD("Lock Card Switch Tapped"),

    ITEM_TAPPED_DELIVERY_STATUS("Delivery Status Tile Tapped"),

    ITEM_TAPPED_SMART_SUGGESTION("Smart Suggestion Card Tapped"),

    ITEM_TAPPED_EXTERNAL_WALLET("Add to External Wallet Button Tapped"),

    ITEM_TAPPED_RESET_PIN("Reset Pin Button Tapped"),

    ITEM_TAPPED_REPLACE_CARD("Replace Card Button Tapped"),

    ITEM_TAPPED_ORDER_CUSTOM_CARD("Order a Custom Card Button Tapped")
}
