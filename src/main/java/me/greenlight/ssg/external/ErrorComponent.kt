/*
 * Shows the shared connection-error component with refresh and contact-support actions. The
 * contact action opens the support deeplink through the composition's URI handler, and a preview
 * renders it inside the theme.
 */
package me.greenlight.ssg.external

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.ui.Screen
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ErrorComponent(
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The handler is read during composition because it is a composition local, and the contact
    // click lambda only captures it.
    val urlHandler = LocalUriHandler.current
    Component.Error.Connection(
        onClickRefresh = onRefresh,
        onClickContact = { urlHandler.openUri(CommonDeeplink.CONTACT_SUPPORT) },
        modifier = modifier.padding(GLUiTheme.spacing.md)
    )
}

@Preview
@Composable
fun ErrorComponentPreview() {
    GLUiTheme {
        Screen {
            ErrorComponent(onRefresh = {})
        }
    }
}
