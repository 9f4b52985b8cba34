/*
 * Composable preview functions render Element.Badge.byName inside GLUiTheme in several setups: an
 * avatar with no name data, a disabled badge with an icon, and a badge at a fixed width. The dark
 * variants pass greenlightDarkColors to GLUiTheme and call an existing preview as their content,
 * so each layout is reused with the dark palette. BadgePreview chooses which byName call to make
 * from the BadgePreviewData subtype it receives.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

@Composable
private fun BadgeAvatarNoDataPreview() {
    GLUiTheme {
        // With enabled false and both firstName and lastName null, this shows the avatar form of
        // the badge when it is disabled and has no name data.
        Element.Badge.byName(
            name = "Badge",
            text = "Lorem ipsum dolor sit amet",
            enabled = false,
            firstName = null,
            lastName = null,
        )
    }
}

@Composable
private fun BadgeDisabledIconPreview() {
    GLUiTheme {
        Element.Badge.byName(
            icon = Icon(
                imageVector = Icons.Filled.AccountBox,
                contentDescription = "icon",
                modifier = Modifier.size(16.dp)
            ),
            name = "Badge",
            text = "Lorem ipsum dolor sit amet",
            enabled = false,
        )
    }
}

@Composable
private fun TwoLinesBadgePreview() {
    GLUiTheme {
        Element.Badge.byName(
            modifier = Modifier.width(200.dp),
            name = "Badge",
            text = "Lorem ipsum dolor sit amet",
            icon = null,
        )
    }
}

@Composable
private fun BadgePreviewDark() {
    GLUiTheme(
        greenlightDarkColors()
    ) {
        BadgePreview()
    }
}

@Composable
private fun BadgeIconPreviewDark() {
    GLUiTheme(
        greenlightDarkColors()
    ) {
        BadgeWithIconPreview()
    }
}

@Composable
private fun BadgeAvatarPreviewDark() {
    GLUiTheme(
        greenlightDarkColors()
    ) {
        BadgeWithAvatarPreview()
    }
}

@Composable
private fun TwoLinesBadgePreviewDark() {
    GLUiTheme(
        greenlightDarkColors()
    ) {
        TwoLinesBadgePreview()
    }
}

// Shows the badge variant (avatar initials or icon) that matches the preview data.
@Composable
fun BadgePreview(
    @PreviewParameter(BadgePreviewDataProvider::class) data: BadgePreviewData
) {
    GLUiTheme {
        // Avatar data goes to the byName call that takes firstName and lastName. Base data goes to
        // the call that takes an icon. Any other subtype falls to the empty else branch, so
        // nothing is drawn.
        when (data) {
            is BadgePreviewData.Avatar -> Element.Badge.byName(
                name = data.name,
                text = data.text,
                enabled = data.enabled,
                firstName = data.firstName,
                lastName = data.lastName
            )
            is BadgePreviewData.Base -> Element.Badge.byName(
                name = data.name,
                text = data.text,
                enabled = data.enabled,
                icon = data.icon,
            )
            else -> {}
        }
    }
}
