package me.greenlight.earn.features.allowance.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

// The previews of another version drew an AllowanceParentBody from a sample state; that body does not
// exist in this version, so they draw the AllowanceParent card with the same sample texts instead.

@Composable
private fun AllowanceParentSample(longText: Boolean) {
    // The callbacks are empty, so the preview has no callback behavior.
    if (longText) {
        // A long name with a changed balance shows how wrapping and overflow look.
        AllowanceParent(
            title = "Incredibly Long English Name Reinterpreted",
            subtitle = "Next payment on Friday, July 14",
            ctaLabel = "Edit",
            content = "$ 5.50",
            onCtaClick = {},
            onContainerClick = {},
        )
    } else {
        AllowanceParent(
            title = "Weekly on Fri",
            subtitle = "Next payment on Friday, July 14",
            ctaLabel = "Edit",
            content = "$5.00",
            onCtaClick = {},
            onContainerClick = {},
        )
    }
}

@Preview
@Composable
private fun AllowanceParentPreview() {
    GLUiTheme { AllowanceParentSample(longText = false) }
}

@Preview
@Composable
private fun AllowanceParentLongTextPreview() {
    GLUiTheme { AllowanceParentSample(longText = true) }
}

@Preview
@Composable
private fun AllowanceParentDarkPreview() {
    // Same sample as the default preview, drawn with the dark palette.
    GLUiTheme(colors = greenlightDarkColors()) { AllowanceParentSample(longText = false) }
}

@Preview
@Composable
private fun AllowanceParentLongTextDarkPreview() {
    GLUiTheme(colors = greenlightDarkColors()) { AllowanceParentSample(longText = true) }
}
