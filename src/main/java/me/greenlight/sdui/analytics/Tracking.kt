/*
 * Holds a component event name prefix and properties; EMPTY makes impression and tap logging skip.
 */
package me.greenlight.sdui.analytics

data class Tracking(
    val namePrefix: String,
    val properties: Map<String, Any>,
) {
    companion object {
        val EMPTY = Tracking(
            namePrefix = "",
            properties = emptyMap(),
        )
    }
}
