package me.greenlight.notifications.hub.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

/**
 * Private, so it is only reachable from preview tooling.
 */
@Preview
@Composable
private fun SwipeToDismissNotificationsListPreview() {
    GLUiTheme {
    }
}
