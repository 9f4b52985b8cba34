/*
 * Serializable shapes for a screen response: a title, then sections, each holding items with text,
 * an icon and a deeplink.
 */
package me.greenlight.ssg.spend.control.add

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AddSpendControlDTO {
    /**
     * JSON key screen_title fills screenTitle, while sections keeps its own name.
     */
    @Serializable
    data class Response(@SerialName("screen_title") val screenTitle: String, val sections: List<Section>)

    @Serializable
    data class Section(val title: String, val items: List<Item>)

    @Serializable
    data class Item(val text: String, val icon: String, val deeplink: String)
}
