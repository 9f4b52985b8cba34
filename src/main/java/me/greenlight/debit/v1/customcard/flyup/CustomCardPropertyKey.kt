/*
 * Maps each custom card property key to its exact string; the strings mix case and separator
 * styles, so use them verbatim.
 */
package me.greenlight.debit.v1.customcard.flyup

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class CustomCardPropertyKey(val key: String) {
    REFERRER("Referrer"),
    CUSTOM_CARD_PRICE("custom-card-price"),
    PRODUCT("product"),
    NAME("name"),
    USER_ACTION("user_action"),
}
