/*
 * Renders a driving-report card: a full-width column on the theme's primary surface holding a
 * title row with an info icon button, a full-width description and an optional tertiary
 * call-to-action button. Spacers separate the blocks, medium above the title and above the button
 * area, small elsewhere. The caller supplies both click handlers. The info button always shows,
 * while the call-to-action appears only when isPrimaryButtonVisible is true.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@Composable
fun DrivingReportComponent(
    title: String,
    description: String,
    modifier: Modifier,
    ctaText: String,
    isPrimaryButtonVisible: Boolean,
    onInfoIconCtaClick: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any padding it adds lies outside the
    // filled width and the coloured background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = GLUiTheme.colors.primarySurface),
    ) {
        Element.Space.Vertical.Md()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Element.Text.Title4(
                text = title,
            )

            Element.Space.Horizontal.Sm()

            IconButton(
                modifier = Modifier.size(size = GLUiTheme.spacing.md),
                onClick = onInfoIconCtaClick,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_action_info),
                    contentDescription = null,
                )
            }
        }

        Element.Space.Vertical.Sm()
        Element.Text.Body2(
            modifier = Modifier.fillMaxWidth(),
            text = description,
        )

        Element.Space.Vertical.Md()
        // When the button is hidden, only the button is dropped: the medium space above it and the
        // small space below still render, so the card keeps its bottom spacing.
        if (isPrimaryButtonVisible) {
            Element.Button.Tertiary.Full(
                text = ctaText,
                onClick = onCtaClick,
            )
        }

        Element.Space.Vertical.Sm()
    }
}

@Composable
private fun UserNameLabelPreview() {
    // GLUiTheme supplies the colors and spacing that the component reads through GLUiTheme.colors
    // and GLUiTheme.spacing.
    GLUiTheme {
        DrivingReportComponent(
            title = "PRACTICE SCORE",
            description = "It's recommended that your teen practice driving 5 times a week.",
            modifier = Modifier,
            ctaText = "Other teen score",
            isPrimaryButtonVisible = true,
            onInfoIconCtaClick = {},
            onCtaClick = {},
        )
    }
}
