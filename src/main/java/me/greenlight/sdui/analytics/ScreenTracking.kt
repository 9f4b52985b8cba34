/*
 * Pairs a screen name with properties; EMPTY makes logScreenImpression skip logging.
 */
package me.greenlight.sdui.analytics

data class ScreenTracking(
    val name: String,
    val properties: Map<String, Any>,
) {
    companion object {
        val EMPTY = ScreenTracking(
            name = "",
            properties = emptyMap(),
        )
    }
}
