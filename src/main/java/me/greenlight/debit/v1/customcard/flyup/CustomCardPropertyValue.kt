/*
 * Maps each custom card property value to its exact string; PRODUCT and POST_REGISTRATION are sent
 * under strings differing from their names.
 */
package me.greenlight.debit.v1.customcard.flyup

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class CustomCardPropertyValue(val value: String) {
    CARD_MANAGEMENT_HUB("card_mgmt_hub"),
    POST_REGISTRATION("post_reg"),
    PRODUCT("custom_card"),
    SPLASH_PAGE("custom_card_splash_page"),
}
