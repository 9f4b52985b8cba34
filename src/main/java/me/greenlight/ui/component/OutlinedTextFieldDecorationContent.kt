/*
 * Decoration box for an outlined text field that holds every setting as a field. When the text
 * field calls it with its inner text composable, it passes these settings to Material's
 * OutlinedTextFieldDecorationBox, which lays out the label, placeholder, icons and border around
 * that inner field. The value and visual transformation are passed along because the box uses them
 * to place the label and placeholder. The border lambda repeats the 1dp BorderBox drawn by
 * OutlinedTextFieldBorderContent instead of using that class.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
internal class OutlinedTextFieldDecorationContent(
    private val value: String,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val label: (@Composable () -> Unit)?,
    private val placeholder: (@Composable () -> Unit)?,
    private val startIcon: (@Composable () -> Unit)?,
    private val endIcon: (@Composable () -> Unit)?,
    private val colors: TextFieldColors,
    private val shape: Shape,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // startIcon and endIcon map to Material's leadingIcon and trailingIcon, and a null icon or
        // label leaves that slot empty.
        TextFieldDefaults.OutlinedTextFieldDecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            leadingIcon = startIcon,
            trailingIcon = endIcon,
            colors = colors,
            // 1dp border in the field's shape
            border = {
                // Border
                TextFieldDefaults.BorderBox(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors,
                    shape = shape,
                    focusedBorderThickness = 1.dp,
                    unfocusedBorderThickness = 1.dp
                )
            },
        )

    }

}
