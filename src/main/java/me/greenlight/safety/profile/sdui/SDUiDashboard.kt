/*
 * Composable that shows a server-driven screen by passing the view model, modifier and action
 * handlers straight on to SDUi.
 */
package me.greenlight.safety.profile.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUi
import me.greenlight.sdui.experience.SDUiViewModel

@Composable
fun SDUiDashboard(
    viewModel: SDUiViewModel,
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    modifier: Modifier = Modifier
) {
    // The bare true is passed by position between named arguments, so it has to stay in the second
    // slot of this call.
    SDUi(
        viewModel = viewModel,
        true,
        modifier = modifier,
        actionHandlers = actionHandlers
    )
}
