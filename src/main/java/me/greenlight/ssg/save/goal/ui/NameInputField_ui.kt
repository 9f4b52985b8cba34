/*
 * Renders a stateless text field with an animated error label and a small vertical gap below it.
 * The caller owns the text and error, receives every edit through onNameChange and drives the
 * shake through errorShakeController. The test tag goes on the field itself, not on the column.
 */
package me.greenlight.ssg.save.goal.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun NameInputField(
    title: String,
    text: String,
    placeholder: String,
    error: String?,
    errorShakeController: ShakeController,
    onNameChange: (String) -> Unit,
    testTag: String,
) {
    Column(
        Modifier,
    ) {
        Component.TextField.Basic(
            value = text,
            placeholder = placeholder,
            label = title,
            isError = !error.isNullOrBlank(),
            modifier = Modifier.testTag(testTag),
            onValueChange = onNameChange,
        )

        // Gets the raw error, including null or blank values.
        AnimatedErrorLabel(
            error = error,
            errorShakeController = errorShakeController,
        )

        Element.Space.Vertical.Sm()
    }
}

@Preview
@Composable
private fun NameInputFieldPreview() {
    GLUiTheme {

    }
}
