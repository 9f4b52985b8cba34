/*
 * Six Compose previews render each of the three alert dialog variants, AlertDialogInfo,
 * AlertDialogBase and AlertDialogNegative, twice: once with a description slot and once with
 * description set to null. Every preview builds its content from the same slot lambdas (icon,
 * title, optional description, button labels), wraps it in GLUiTheme and passes no-op callbacks.
 * Each carries the same two preview annotations, so a variant's appearance is checked without
 * running any dialog logic.
 */
package me.greenlight.ui

import androidx.compose.runtime.Composable

import me.greenlight.ui.token.GLUiTheme

/**
 * Info variant: a single button whose click and dismiss callbacks are both no-ops, so the preview
 * shows layout only.
 */
@Composable
@PreviewAllDevices
@FontScalePreviews
fun AlertDialogInfoPreview() {
    // GLUiTheme wraps the dialog here just as ComposeFragment wraps its Ui, so the preview draws
    // under the same theme that hosted screens get.
    GLUiTheme {
        AlertDialogInfo(
            icon = {
                Icon(
                    startIcon = GLIcons.Alert(),
                    contentDescription = null,
                )
            },
            title = { AlertDialogTitle(text = "Title") },
            description = { AlertDialogDescription(text = "Description") },
            onDismiss = {},
            buttonLabel = { AlertDialogButtonLabel(text = "Dismiss") },
            onButtonClick = {},
        )
    }
}

/**
 * Same Info dialog as above but with description = null, covering the layout when the optional
 * description slot is absent.
 */
@Composable
@PreviewAllDevices
@FontScalePreviews
fun AlertDialogInfoNoDescriptionPreview() {
    GLUiTheme {
        AlertDialogInfo(
            icon = {
                Icon(
                    startIcon = GLIcons.Alert(),
                    contentDescription = null,
                )
            },
            title = { AlertDialogTitle(text = "Title") },
            description = null,
            onDismiss = {},
            buttonLabel = { AlertDialogButtonLabel(text = "Dismiss") },
            onButtonClick = {},
        )
    }
}

/**
 * Base variant: two buttons, supplied as start and end label and click pairs rather than one label
 * and one handler.
 */
@Composable
@PreviewAllDevices
@FontScalePreviews
fun AlertDialogBasePreview() {
    GLUiTheme {
        AlertDialogBase(
            icon = {
                Icon(
                    startIcon = GLIcons.HeartSealCheck(),
                    contentDescription = null,
                )
            },
            title = { AlertDialogTitle(text = "Title") },
            description = { AlertDialogDescription(text = "Description") },
            onDismiss = {},
            startButtonLabel = { AlertDialogButtonLabel(text = "First") },
            onStartButtonClick = {},
            endButtonLabel = { AlertDialogButtonLabel(text = "Second") },
            onEndButtonClick = {},
        )
    }
}

/**
 * Base dialog without a description; otherwise identical to AlertDialogBasePreview so the two can
 * be compared side by side.
 */
@Composable
@PreviewAllDevices
@FontScalePreviews
fun AlertDialogBaseNoDescriptionPreview() {
    GLUiTheme {
        AlertDialogBase(
            icon = {
                Icon(
                    startIcon = GLIcons.HeartSealCheck(),
                    contentDescription = null,
                )
            },
            title = { AlertDialogTitle(text = "Title") },
            description = null,
            onDismiss = {},
            startButtonLabel = { AlertDialogButtonLabel(text = "First") },
            onStartButtonClick = {},
            endButtonLabel = { AlertDialogButtonLabel(text = "Second") },
            onEndButtonClick = {},
        )
    }
}

/**
 * Negative variant: the buttons are named by role, negative and positive, instead of by position.
 */
@Composable
@PreviewAllDevices
@FontScalePreviews
fun AlertDialogNegativePreview() {
    GLUiTheme {
        AlertDialogNegative(
            icon = {
                Icon(
                    startIcon = GLIcons.Cross(),
                    contentDescription = null,
                )
            },
            title = { AlertDialogTitle(text = "Title") },
            description = { AlertDialogDescription(text = "Description") },
            onDismiss = {},
            negativeButtonLabel = { AlertDialogButtonLabel(text = "Negative") },
            onNegativeButtonClick = {},
            positiveButtonLabel = { AlertDialogButtonLabel(text = "Positive") },
            onPositiveButtonClick = {},
        )
    }
}

/**
 * Negative dialog with description = null, paired with AlertDialogNegativePreview.
 */
@Composable
@PreviewAllDevices
@FontScalePreviews
fun AlertDialogNegativeNoDescriptionPreview() {
    GLUiTheme {
        AlertDialogNegative(
            icon = {
                Icon(
                    startIcon = GLIcons.Cross(),
                    contentDescription = null,
                )
            },
            title = { AlertDialogTitle(text = "Title") },
            description = null,
            onDismiss = {},
            negativeButtonLabel = { AlertDialogButtonLabel(text = "Negative") },
            onNegativeButtonClick = {},
            positiveButtonLabel = { AlertDialogButtonLabel(text = "Positive") },
            onPositiveButtonClick = {},
        )
    }
}
