/*
 * Renders debit UI events in Android Studio's Compose preview on a Nexus 5 frame. Each preview
 * builds a DebitUiEvent with fixed text and empty lambdas, then draws it inside GLUiTheme and a
 * Surface filled with the theme's screen surface color. It also declares two public integer
 * constants for a bottom sheet image's width and height.
 */
package me.greenlight.debit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.debit.data.remote.dto.ActivationText
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Top-level public const, so code outside this file and package can read it at compile time.
 */
const val BottomSheetImageWidth = 181
const val BottomSheetImageHeight = 193

@Preview(name = "Info", showBackground = true, device = Devices.NEXUS_5)
@Composable
private fun DialogInfoPreview() {
    // The button and dismiss lambdas are empty, so tapping anything in the preview has no effect.
    val dialog = DebitUiEvent.Dialog(
        title = "title1",
        primaryButtonText = "primary button!",
        type = DebitUiEvent.Dialog.Type.INFO,
        secondaryButtonText = "secondary",
        onDismissAction = {},
        primaryButtonAction = {},
        secondaryButtonAction = {}
    )
    // Surface reads GLUiTheme.colors, so it is placed inside GLUiTheme.
    GLUiTheme {
        Surface(color = GLUiTheme.colors.screenSurface) {
            // A plain Modifier with no size or padding lets the dialog lay itself out.
            dialog.AssembleDialogType(Modifier)
        }
    }
}

@Preview(name = "Normal", showBackground = true, device = Devices.NEXUS_5)
@Composable
private fun DialogNormalPreview() {
    val dialog = DebitUiEvent.Dialog(
        title = "title1",
        primaryButtonText = "primary button!",
        type = DebitUiEvent.Dialog.Type.NEGATIVE,
        secondaryButtonText = "secondary",
        onDismissAction = {},
        primaryButtonAction = {},
        secondaryButtonAction = {}
    )
    GLUiTheme {
        Surface(color = GLUiTheme.colors.screenSurface) {
            dialog.AssembleDialogType(Modifier)
        }
    }
}

@Preview(name = "Negative", showBackground = true, device = Devices.NEXUS_5)
@Composable
private fun DialogNegativePreview() {
    val dialog = DebitUiEvent.Dialog(
        title = "title1",
        primaryButtonText = "primary button!",
        type = DebitUiEvent.Dialog.Type.NEGATIVE,
        secondaryButtonText = "secondary",
        onDismissAction = {},
        primaryButtonAction = {},
        secondaryButtonAction = {}
    )
    GLUiTheme {
        Surface(color = GLUiTheme.colors.screenSurface) {
            dialog.AssembleDialogType(Modifier)
        }
    }
}

@Preview(name = "Bottom Sheet", showBackground = true, device = Devices.NEXUS_5)
@Composable
private fun BottomSheetPreview() {
    // The list holds one ActivationText item, with style "title1", to preview a single header
    // line.
    val dialog = DebitUiEvent.BottomSheetDialog(
        buttonText = "Got it",
        items = listOf(
            ActivationText(style = "title1", text = "This is the header!")
        )
    )
    GLUiTheme {
        Surface(color = GLUiTheme.colors.screenSurface) {
            // This bottom sheet takes its dismiss callback as an argument here, while Dialog
            // carries onDismissAction as a field.
            dialog.AssembleComposableBottomSheet(onDismissAction = {})
        }
    }
}
