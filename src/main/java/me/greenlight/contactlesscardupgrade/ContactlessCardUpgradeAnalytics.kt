/*
 * Analytics event names for the contactless card upgrade flow, plus property keys and fixed
 * property values grouped under the CONTACTLESS_CARD_ORDERED prefix.
 */
package me.greenlight.contactlesscardupgrade

object ContactlessCardUpgradeAnalytics {
    const val CONTACTLESS_CARD_ORDERED = "Contactless Card Ordered"
    const val CONTACTLESS_CARD_ORDERED_PROPERTY_CARD_ID = "card_id"
    const val CONTACTLESS_CARD_ORDERED_PROPERTY_CARD_TYPE = "card_type"
    const val CONTACTLESS_CARD_ORDERED_PROPERTY_CARD_TYPE_CONTACTLESS = "contactless_black_vertical"
    const val CONTACTLESS_CARD_ORDERED_PROPERTY_TRANSACTION_TYPE = "transaction_type"
    const val CONTACTLESS_CARD_ORDERED_PROPERTY_TRANSACTION_TYPE_REISSUE = "reissue"

    /**
     * The landing fly-up logs this each time its content view is set.
     */
    const val CONTACTLESS_CARD_FLYUP_VIEWED = "Contactless Card Flyup Viewed"
    const val CONTACTLESS_CARD_CHILD_SELECTION_VIEWED = "Contactless Card Child Selection Viewed"
    const val CONTACTLESS_CARD_ORDER_CONFIRMATION_VIEWED = "Card Order Confirmation Viewed"
}
