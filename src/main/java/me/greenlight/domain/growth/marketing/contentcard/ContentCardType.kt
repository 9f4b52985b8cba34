package me.greenlight.domain.growth.marketing.contentcard

/**
 * Holds each card kind's string value; ELO_CAROUSEL selects carousel holders in the adapter.
 */
enum class ContentCardType(val value: String) {
    ELO_CAROUSEL("multipleContentCard"),
    SINGLE("singleContentCard")
}
