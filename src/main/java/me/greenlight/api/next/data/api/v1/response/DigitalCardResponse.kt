/*
 * Holds the single URL string returned for a digital card.
 */
package me.greenlight.api.next.data.api.v1.response

data class DigitalCardResponse(val url: String)
