/*
 * Compose preview of ErrorNotificationMessage with an icon, a subtitle containing highlighted text
 * and a click handler.
 */
package me.greenlight.login.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.login.UiMessage

@Preview
@Composable
@Suppress("FunctionName")
private fun ErrorNotificationMessageLambda3() {
    ErrorNotificationMessage(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        errorMessageData = ErrorMessageData(
            title = UiMessage("Error"),
            subtitle = UiMessage("This is a clickable message"),
            subtitleHighlightedText = UiMessage("This"),
            errorIcon = "ic_error_circle",
        ),
        onHighlightedTextClick = {},
    )
}
