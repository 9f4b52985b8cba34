/*
 * Renders a family-member card: an avatar, a title, a subtitle and a small primary button stacked
 * in a centered column inside an elevated card. The public FamilyMember builds the card with theme
 * padding and hands every other argument to the private base layout. The caller's modifier styles
 * the outer card, not the inner column. A preview shows the card in a fixed-width themed box.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title3
import me.greenlight.ui.token.GLUiTheme

/**
 * Stacks the content from the top and centers it horizontally; the avatar's content description is
 * fixed and does not change with the member shown.
 */
@Composable
private fun FamilyMemberBase(
    imageUrl: String,
    title: String,
    subtitle: String,
    ctaText: String,
    ctaAccessibilityLabel: String?,
    cta: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Element.Avatar.Md(
            url = imageUrl,
            contentDescription = "Contact Avatar"
        )

        // Small gaps separate the avatar from the text and the text from the button.
        Element.Space.Vertical.Sm()

        Element.Text.Title3(title)

        Element.Text.Body1(subtitle)

        Element.Space.Vertical.Sm()

        // A null accessibility label is passed through unchanged to the button.
        Element.Button.Primary.Small(
            ctaText,
            cta,
            accessibilityLabel = ctaAccessibilityLabel
        )
    }
}

@Composable
fun FamilyMember(
    imageUrl: String,
    title: String,
    subtitle: String,
    ctaText: String,
    cta: () -> Unit,
    modifier: Modifier = Modifier,
    ctaAccessibilityLabel: String? = null
) {
    // The card's inner padding comes from theme spacing: md vertically and xl horizontally.
    Element.Card.Elevated(
        modifier,
        PaddingValues(
            vertical = GLUiTheme.spacing.md,
            horizontal = GLUiTheme.spacing.xl
        ),
    ) {
        // No modifier is passed here, so the inner column keeps the default Modifier.
        FamilyMemberBase(
            imageUrl = imageUrl,
            title = title,
            subtitle = subtitle,
            ctaText = ctaText,
            ctaAccessibilityLabel = ctaAccessibilityLabel,
            cta = cta
        )
    }
}

/**
 * The theme wraps the box, so the color and spacing tokens it reads come from that theme.
 */
@Preview
@Composable
private fun FamilyMemberPreview() = GLUiTheme {
    Box(
        modifier = Modifier
            .width(300.dp)
            .background(GLUiTheme.colors.screenSurface)
            .padding(horizontal = GLUiTheme.spacing.md),
        contentAlignment = Alignment.Center
    ) {
        FamilyMember(
            title = "My Mickey",
            subtitle = "Mouse",
            imageUrl = "https://picsum.photos/400/600",
            ctaText = "Upgrade to access!",
            cta = {}
        )
    }
}
