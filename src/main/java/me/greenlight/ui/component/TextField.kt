package me.greenlight.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

/**
 * The design system's single line input: an optional label (with an icon after it), the outlined
 * field with placeholder and icons, and below it the error, or else the caption.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Component.TextField.Basic(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    error: String? = null,
    caption: String? = null,
    isError: Boolean = error != null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    labelIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    minLines: Int = 1,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = GLUiTheme.colors.onPrimarySurface,
        backgroundColor = GLUiTheme.colors.primarySurface,
        cursorColor = GLUiTheme.colors.primary,
        errorCursorColor = GLUiTheme.colors.onNegativeAsset,
        focusedBorderColor = GLUiTheme.colors.primary,
        unfocusedBorderColor = GLUiTheme.colors.line,
        errorBorderColor = GLUiTheme.colors.onNegativeAsset,
        placeholderColor = GLUiTheme.colors.onPrimarySurfaceSubdued,
        leadingIconColor = GLUiTheme.colors.onPrimarySurface,
        trailingIconColor = GLUiTheme.colors.onPrimarySurface,
    )
    val shape = GLUiTheme.shapes.inputBox.shape
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs)) {
        if (label != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Element.Text.Body2(label)
                if (labelIcon != null) {
                    Element.Space.Horizontal.Xs()
                    labelIcon()
                }
            }
        }
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = GLUiTheme.typography.body1.copy(color = GLUiTheme.colors.onPrimarySurface),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(GLUiTheme.colors.primary),
            decorationBox = OutlinedTextFieldDecorationContent(
                value = value,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = null,
                placeholder = placeholder?.let { { Element.Text.Body1(it) } },
                startIcon = leadingIcon,
                endIcon = trailingIcon,
                colors = colors,
                shape = shape,
            ),
        )
        if (isError && error != null) {
            Element.Text.Caption(error, modifier = Modifier.padding(horizontal = GLUiTheme.spacing.xs))
        } else if (caption != null) {
            Element.Text.Caption(caption, modifier = Modifier.padding(horizontal = GLUiTheme.spacing.xs))
        }
    }
}

/**
 * A Basic field whose text is hidden until the eye icon at its end is tapped.
 */
@Composable
fun Component.TextField.Secret(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    error: String? = null,
    isError: Boolean = error != null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    val passwordVisible = remember(calculation = PasswordVisibleState)
    Component.TextField.Basic(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        error = error,
        isError = isError,
        enabled = enabled,
        trailingIcon = {
            Box(modifier = Modifier.clickable(onClick = SecretVisibilityToggle(passwordVisible))) {
                PasswordVisibilityIcon(passwordVisible)()
            }
        },
        visualTransformation = if (passwordVisible.value) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * A Basic field with a clear icon at its end that calls onClear.
 */
@Composable
fun Component.TextField.Clearable(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    onClear: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    Component.TextField.Basic(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        leadingIcon = { Icon.Search.Sm() },
        trailingIcon = if (value.isNotEmpty()) {
            {
                Box(modifier = Modifier.clickable(onClick = ClearableClickAction(onClear))) {
                    Icon.XCircle.Sm()
                }
            }
        } else {
            null
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * A Basic field for a date typed as digits only; the format adds the separators on screen.
 */
@Composable
fun Component.TextField.Date(
    dateFormat: DateFormat,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    error: String? = null,
    isError: Boolean = error != null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    Component.TextField.Basic(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        error = error,
        isError = isError,
        visualTransformation = dateFormat.visualTransformation,
        keyboardOptions = dateFormat.keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * A one time code input: one box per character, each new character sliding in. Input beyond
 * length is ignored. With redact, typed characters show as dots.
 */
@Composable
fun Component.TextField.Code(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    length: Int = 4,
    enabled: Boolean = true,
    redact: Boolean = false,
    isError: Boolean = false,
    showCopyButton: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    val clipboardManager = LocalClipboardManager.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        BasicTextField(
            value = value,
            onValueChange = { if (it.length <= length) onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            decorationBox = {
                Row(horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs)) {
                    repeat(length) { index ->
                        val char = value.getOrNull(index)?.let { if (redact) '\u2022' else it }
                        val border = when {
                            isError -> GLUiTheme.colors.onNegativeAsset
                            index == value.length -> GLUiTheme.colors.primary
                            else -> GLUiTheme.colors.line
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(56.dp)
                                .border(1.dp, border, GLUiTheme.shapes.inputBox.shape),
                            contentAlignment = Alignment.Center,
                        ) {
                            AnimatedContent(
                                targetState = char,
                                transitionSpec = CodeContentTransform,
                                label = "code",
                                content = `ComposableSingletonsTextFieldKt-1`,
                            )
                        }
                    }
                }
            },
        )
        if (showCopyButton) {
            Element.Space.Vertical.Sm()
            Row(
                modifier = Modifier.clickable { clipboardManager.setText(AnnotatedString(value)) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon.Copy.Sm()
                Element.Space.Horizontal.Xs()
                Element.Text.Body2("Copy")
            }
        }
    }
}

/**
 * A Basic field with a list of predictions dropped under it while there are any. Picking one
 * clears the focus and calls onSelect; tapping outside calls onDismiss.
 */
@Composable
fun Component.TextField.Autocomplete(
    value: String,
    predictions: List<AutocompletePrediction>,
    onSelect: (AutocompletePrediction) -> Unit,
    onDismiss: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    error: String? = null,
    isError: Boolean = error != null,
    disclaimer: String? = null,
    minLines: Int = 1,
) {
    val focusManager = LocalFocusManager.current
    Box(modifier = modifier) {
        Component.TextField.Basic(
            value = value,
            onValueChange = onValueChange,
            label = label,
            placeholder = placeholder,
            error = error,
            isError = isError,
            minLines = minLines,
        )
        DropdownMenu(
            expanded = predictions.isNotEmpty(),
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = false),
        ) {
            predictions.forEach { prediction ->
                DropdownMenuItem(
                    onClick = AutocompleteClickAction(focusManager, onSelect, prediction),
                    content = AutocompletePredictionContent(prediction),
                )
            }
            if (disclaimer != null) {
                DropdownMenuItem(
                    onClick = AutocompleteEmptyAction,
                    enabled = false,
                    content = AutocompleteDisclaimerContent(disclaimer),
                )
            }
        }
    }
}
