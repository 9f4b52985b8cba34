package me.greenlight.earn.features.allowance.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

@Preview
@Composable
private fun AllowanceParentPreview() {
    // The trailing lambda is empty, so the preview has no callback behavior.
    GLUiTheme { AllowanceParentBody(state = sampleAllowanceParentState()) {} }
}

@Preview
@Composable
private fun AllowanceParentLongTextPreview() {
    GLUiTheme {
        // A long name with interest and the save button enabled shows how wrapping and overflow
        // look.
        AllowanceParentBody(
            state =
                sampleAllowanceParentState(
                    nameLabel = "Incredibly Long English Name Reinterpreted",
                    balanceLabel = "$ 5.50",
                    interestEnabled = true,
                    showSaveButton = true,
                ),
        ) {}
    }
}

@Preview
@Composable
private fun AllowanceParentDarkPreview() {
    // Same sample state as the default preview, drawn with the dark palette.
    GLUiTheme(colors = greenlightDarkColors()) {
        AllowanceParentBody(state = sampleAllowanceParentState()) {}
    }
}

@Preview
@Composable
private fun AllowanceParentLongTextDarkPreview() {
    GLUiTheme(colors = greenlightDarkColors()) {
        AllowanceParentBody(
            state =
                sampleAllowanceParentState(
                    nameLabel = "Incredibly Long English Name Reinterpreted",
                    balanceLabel = "$ 5.50",
                    interestEnabled = true,
                    showSaveButton = true,
                ),
        ) {}
    }
}
