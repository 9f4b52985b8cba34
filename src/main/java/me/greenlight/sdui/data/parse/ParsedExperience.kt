/*
 * Holds one parsed experience: a root id, actions and components looked up by string keys, and
 * screen tracking.
 */
package me.greenlight.sdui.data.parse

import me.greenlight.sdui.analytics.ScreenTracking
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.model.SDUiAction

data class ParsedExperience(
    val rootId: String,
    val actions: Map<String, SDUiAction>,
    val components: Map<String, SDUiComponent>,
    internal val screenTracking: ScreenTracking,
)
