/*
 * Holds the string constants that make up debit deep links: the scheme, the authorities, the path
 * segments, the mode values and the query parameter names. Code that builds or parses those links
 * shares them.
 */
package me.greenlight.debit.external

object NavigationArgs {
    const val TAG = "DebitManagementTag"
    const val SCHEME_GREENLIGHT = "greenlightme"
    const val AUTHORITY = "debit"
    const val AUTHORITY_LEGACY = "legacy.debit"
    const val BASE_DEBIT_URI = "$SCHEME_GREENLIGHT://$AUTHORITY/"

    const val PATH_SETTINGS = "settings"
    const val PATH_CUSTOM_CARD = "custom-card"
    const val PATH_ACTIVATE_CARD = "activate"
    const val PATH_REPLACE_CARD = "replace"
    const val PATH_CONTACT = "contact"
    const val PATH_ORDER = "order"
    const val PATH_RESET_PIN = "reset-pin"
    const val PATH_TRACK_ORDER = "order-status"

    const val MODE_SET = "set"
    const val MODE_RESET = "reset"

    /**
     * Query parameter keys; their text can differ from the constant name, for example
     * PARAM_REFERRER is read as "source".
     */
    const val PARAM_FROM_ACTIVATE = "fromActivation"
    const val PARAM_PIN_SET_MODE = "pinSetMode"
    const val PARAM_REFERRER = "source"
    const val PARAM_ACTIVATION_RESULT = "activationResult"
    const val PARAM_TITLE = "title"
    const val PARAM_SUBTITLE = "subtitle"
    const val PARAM_CTA = "cta"
    const val PARAM_CTA_DESTINATION = "ctaDestination"
    const val PARAM_CARD_ID = "cardId"
    const val PARAM_ORDER_REASON = "orderReason"
    const val PARAM_NEW_CARD_TYPE = "newCardType"
    const val PARAM_CHILD_ID = "childId"
}
