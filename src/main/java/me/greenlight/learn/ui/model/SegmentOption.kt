/*
 * Serializable value-and-text pair for a segment choice, copied field for field from an Item
 * fragment.
 */
package me.greenlight.learn.ui.model

import java.io.Serializable
import me.greenlight.learn.data.graphql.fragment.Item

data class SegmentOption(
    val value: String,
    val text: String,
) : Serializable {
    companion object {
        fun fromSegmentOption(option: Item): SegmentOption {
            return SegmentOption(
                value = option.value,
                text = option.text,
            )
        }
    }
}
