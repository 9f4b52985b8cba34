/*
 * Names the keys read from a card's extras map; each value is the exact key string that is looked
 * up.
 */
package me.greenlight.domain.growth.marketing.contentcard

enum class ContentCardExtraKey(val value: String) {
    TITLE("title"),
    DESCRIPTION("description"),
    LINK_TITLE("linkTitle"),
    DEEP_LINK("deepLink"),
    IMAGE_URL("imageUrl"),
    PRIORITY("priority"),
    DROP_SHADOW_COLOR("dropShadowColor"),
    LOCATION("location"),
    CARD_TYPE("cardType"),
    CONTROL("control")
}
