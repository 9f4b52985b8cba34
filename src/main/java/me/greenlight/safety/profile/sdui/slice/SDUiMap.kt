/*
 * Shows a server-driven screen by handing the fixed experience key "safety_profile_inactive_map"
 * to SDUi, along with the safety profile component parsers and the caller's action handlers,
 * modifier and extra query parameters.
 */
package me.greenlight.safety.profile.sdui.slice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.safety.profile.sdui.safetyProfileComponentParsersProvider
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUi

/**
 * Renders the SDUI map for an inactive safety profile.
 */
@Composable
fun SDUiMap(
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    modifier: Modifier = Modifier,
    additionalQueryParameters: Map<String, String> = emptyMap(),
) {
    // Eager refresh is always on and horizontal padding is zero here, so callers can't change
    // either. An empty query map adds no extra parameters.
    SDUi(
        experienceKey = "safety_profile_inactive_map",
        refreshEagerly = true,
        modifier = modifier,
        actionHandlers = actionHandlers,
        componentParsersProvider = safetyProfileComponentParsersProvider,
        additionalQueryParameters = additionalQueryParameters,
        paddingHorizontal = 0.dp,
    )
}
