/*
 * Compose preview of ErrorNotificationMessage with literal title and subtitle text, padded 16 dp
 * and filling the available width.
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
private fun ErrorNotificationMessageLambda1() {
    ErrorNotificationMessage(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        errorMessageData = ErrorMessageData(
            title = UiMessage("Error"),
            subtitle = UiMessage("Error message"),
            errorIcon = "ic_error_circle",
        ),
    )
}
