package me.greenlight.platform.core.data.card

/**
 * The address of the page that shows the digital card.
 */
data class DigitalCardResponse(val url: String)
