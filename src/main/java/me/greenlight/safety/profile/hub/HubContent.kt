/*
 * Chooses what the safety hub shows: either a caller-supplied active map widget or the
 * server-driven SDUiMap, which receives the given action handlers. Two previews render each branch
 * inside the theme.
 */
package me.greenlight.safety.profile.hub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.safety.profile.sdui.slice.SDUiMap
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.ui.token.GLUiTheme

@Composable
fun HubContent(
  showActiveMap: Boolean,
  activeMapWidget: @Composable (Modifier) -> Unit,
  modifier: Modifier = Modifier,
  actionHandlers: List<ActionHandler<out SDUiAction>>,
) {
  // The modifier goes to whichever branch is chosen, never to an outer wrapper, so sizing set by
  // the caller applies to the map itself.
  if (showActiveMap) {
    activeMapWidget(modifier)
  } else {
    // The Box gets no modifier, so it only wraps SDUiMap, which carries the caller's modifier.
    Box {
      SDUiMap(actionHandlers = actionHandlers, modifier = modifier)
    }
  }
}

/**
 * Renders the inactive branch, so the red widget is ignored and SDUiMap appears with an empty
 * handler list.
 */
@Preview
@Composable
private fun InactiveMapHubContentPreview() {
  GLUiTheme {
    HubContent(
      modifier = Modifier.fillMaxSize(),
      showActiveMap = false,
      activeMapWidget = {
        Box(
          modifier = it
            .fillMaxSize()
            .background(Color.Red)
        )
      },
      actionHandlers = listOf()
    )
  }
}

/**
 * Renders the active branch, so only the full-size red box passed as the widget is drawn.
 */
@Preview
@Composable
private fun ActiveMapHubContentPreview() {
  GLUiTheme {
    HubContent(
      modifier = Modifier.fillMaxSize(),
      showActiveMap = true,
      activeMapWidget = {
        Box(
          modifier = it
            .fillMaxSize()
            .background(Color.Red)
        )
      },
      actionHandlers = listOf()
    )
  }
}
