package me.greenlight.sdui.component.standard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import me.greenlight.sdui.R
import me.greenlight.sdui.action.internal.reloadComponents
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

data class SDUiComponentError(
    override val id: String,
    val reason: String
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // Scope is tied to this composition, so a reload still in flight is cancelled once the
        // placeholder leaves the screen.
        val coroutineScope = rememberCoroutineScope()

        ComponentErrorPlaceholder(
            title = stringResource(R.string.component_error_placeholder_title),
            text = stringResource(R.string.component_error_placeholder_reload_button),
            onReload = {
                coroutineScope.launch {
                    // The reload request carries this error component's own id.
                    reloadComponents(executor, id)
                }
            },
            modifier = modifier
        )
    }

}
