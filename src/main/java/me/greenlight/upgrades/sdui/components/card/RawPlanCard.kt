/*
 * Draws a plan card as a vertical stack: a header row with a remote logo and an optional badge,
 * then a title and a description, all over a rounded background. RawPlanCard builds the stack and
 * hands the header to PlanCardHeader. The planCardBackground modifier picks between a radial
 * gradient and a flat fill depending on whether a gradient color is supplied. A preview wraps a
 * sample card in the app theme.
 */
package me.greenlight.upgrades.sdui.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.upgrades.R
import me.greenlight.upgrades.data.models.PlansDashboardDTO

@Composable
fun RawPlanCard(
    modifier: Modifier = Modifier,
    logo: String,
    title: String,
    description: String,
    backGroundColor: Color,
    gradientColor: Color?,
    textColor: Color,
    badge: PlansDashboardDTO.PlanDashboardBadge?,
    errorPlaceHolder: Painter
) {
    // The background modifier comes before the padding, so the fill and rounded shape cover the
    // whole card, padding included, while the content sits inset by the medium spacing.
    Column(
        modifier = modifier
            .planCardBackground(
                backGroundColor = backGroundColor,
                gradientColor = gradientColor,
                shape = RoundedCornerShape(GLUiTheme.spacing.md),
            )
            .padding(GLUiTheme.spacing.md)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is the only part not wrapped in the text color provider, so the logo and
        // badge keep their own colors.
        PlanCardHeader(
            logo = logo,
            badge = badge,
            errorPlaceHolder = errorPlaceHolder
        )
        Element.Space.Vertical.Sm()
        // textColor reaches only the title and description through LocalContentColor, which the
        // text elements inside the provider read in place of the theme default.
        CompositionLocalProvider(LocalContentColor provides textColor) {
            Element.Text.Title5(title)
        }
        Element.Space.Vertical.Sm()
        CompositionLocalProvider(LocalContentColor provides textColor) {
            Element.Text.Body2(description)
        }
    }
}

@Composable
private fun PlanCardHeader(
    modifier: Modifier = Modifier,
    logo: String,
    errorPlaceHolder: Painter,
    badge: PlansDashboardDTO.PlanDashboardBadge?
) {
    // SpaceBetween places the logo at the start and the badge, when present, at the far end of the
    // full-width row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo is capped by the PlanCardDefaults maximum width and height rather than fixed to
        // them, so a smaller image keeps its own size; errorPlaceHolder is passed as the error
        // painter for the remote load.
        Element.remoteImage(
            logo,
            null,
            Modifier
                .widthIn(max = PlanCardDefaults.PlanCardLogoMaxWidth)
                .heightIn(max = PlanCardDefaults.PlanCardLogoMaxHeight)
                .clip(RoundedCornerShape(GLUiTheme.spacing.sm)),
            error = errorPlaceHolder
        )
        // With a null badge, neither the spacer nor the badge is drawn, leaving the logo alone in
        // the row.
        badge?.let {

            // The spacer keeps a minimum medium gap between a wide logo and the badge once
            // SpaceBetween has no extra room to give.
            Element.Space.Horizontal.Md()

            // The badge's type is passed as the style name, and every badge sits on the same white
            // rounded background whatever that type is.
            Element.Badge.byName(
                name = it.type,
                text = it.text,
                modifier = Modifier
                    .background(
                        shape = RoundedCornerShape(PlanCardDefaults.PlanCardBadgeShapeSize),
                        color = Color.White
                    ),
                textAlign = TextAlign.Center
            )

        }

    }
}

// Radial gradient from the top-right corner when a gradient color is given, otherwise a solid fill.
private fun Modifier.planCardBackground(
    backGroundColor: Color,
    gradientColor: Color?,
    shape: Shape,
): Modifier {
    val brush = if (gradientColor != null) {
        // Compose resolves a center x of positive infinity to the drawn width, so the gradient
        // starts at the top-right corner. It fades to backGroundColor over 540 pixels, and Clamp
        // keeps everything beyond that radius the plain background color.
        Brush.radialGradient(
            listOf(
                gradientColor,
                backGroundColor,
            ),
            center = Offset(
                x = Float.POSITIVE_INFINITY,
                y = 0f,
            ),
            radius = 540f,
            tileMode = TileMode.Clamp
        )
    } else {
        // Both stops are the same color, so this brush paints a flat fill and lets one background
        // call serve both branches.
        Brush.linearGradient(listOf(backGroundColor, backGroundColor))
    }
    // then appends the background after any modifiers already on the receiver chain.
    return then(
        Modifier.background(
            brush = brush,
            shape = shape
        )
    )
}

/**
 * The preview sets a gradient color and a badge, so it exercises the radial background and the
 * badge branch of the header.
 */
@Preview
@Composable
private fun PreviewPlanCard() {
    GLUiTheme {
        RawPlanCard(
            logo = "https://cdn.example/sample-logo.jpg",
            title = "Ready to explode car",
            description = "• Upgrades for Logansport\n" +
                    "• 30 Mile Radius from Logansport\n" +
                    "• Sample Auto Service Locations: All",
            backGroundColor = Color(0xFFF5F9FF),
            gradientColor = Color.Green,
            badge = PlansDashboardDTO.PlanDashboardBadge(
                text = "Best choice",
                type = PlanDashboardTags.Info
            ),
            textColor = Color(0xFF5AABA).copy(alpha = 1f),
            errorPlaceHolder = painterResource(R.drawable.placeholder)
        )
    }
}
