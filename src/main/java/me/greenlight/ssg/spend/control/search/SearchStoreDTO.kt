/*
 * Holds kotlinx.serialization models for a search response and its option items.
 */
package me.greenlight.ssg.spend.control.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object SearchStoreDTO {
    /**
     * The JSON options key decodes into items, and all three fields are required.
     */
    @Serializable
    data class Response(
        val title: String,
        @SerialName("search_field_placeholder") val searchPlaceholder: String,
        @SerialName("options") val items: List<Item>
    )

    /**
     * Both keys must be present, since neither field has a default.
     */
    @Serializable
    data class Item(
        @SerialName("merchant_name") val merchantName: String,
        @SerialName("display_text") val displayText: String
    )
}
