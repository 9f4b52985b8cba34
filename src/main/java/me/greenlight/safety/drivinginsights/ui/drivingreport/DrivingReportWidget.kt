/*
 * Renders a driving summary card in Jetpack Compose: a centered title, a last-updated line with a
 * tappable info icon, and a row of three statistics. DrivingReportWidget draws anything only when
 * lastUpdated passes the isNotNullOrEmpty check. It then stacks theme-token spacers, the title,
 * the last-updated row and StatsRow on the screen-surface background. StatsRow splits the width
 * into three equal-weight columns separated by thin vertical dividers, each showing a
 * caller-supplied value above a localized label. The preview function shows the widget with sample
 * values inside GLUiTheme.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import me.greenlight.common.extensions.isNotNullOrEmpty
import androidx.compose.ui.res.painterResource
import me.greenlight.safety.drivinginsights.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Body3
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

/**
 * Every statistic arrives as a ready-made String, so formatting such as the percent sign in the
 * preview is up to the caller. The info-icon callback defaults to a no-op, which leaves the icon
 * clickable but inert when no handler is given.
 */
@Composable
fun DrivingReportWidget(
    modifier: Modifier = Modifier,
    title: String,
    lastUpdated: String?,
    totalTrips: String,
    unsafeTrips: String,
    unsafeActions: String,
    onLastUpdatedInfoIconClicked: () -> Unit = {}
) {
    // When the check fails the function emits nothing, not even the background or spacers, and the
    // caller's modifier goes unused. Any padding or size the caller set therefore vanishes along
    // with the card.
    if (lastUpdated.isNotNullOrEmpty()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(GLUiTheme.colors.screenSurface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Element.Space.Vertical.Md()
            Element.Text.Title3(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Element.Space.Vertical.Xs()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The elvis fallback gives Text a non-null String. The compiler does not
                // smart-cast lastUpdated through a call to an extension function unless that
                // function declares a contract, so the fallback keeps the type non-null.
                Element.Text.Body2(
                    text = lastUpdated ?: "",
                    modifier = Modifier,
                    textAlign = TextAlign.Center
                )
                Element.Space.Horizontal.Sm()
                // The button is sized to the md spacing token rather than a fixed dp value. The
                // click lambda is handed straight to onClick with no wrapping.
                IconButton(
                    modifier = Modifier.size(GLUiTheme.spacing.md),
                    onClick = onLastUpdatedInfoIconClicked,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info_circle_filled),
                        contentDescription = null,
                        tint = GLUiTheme.colors.primary
                    )
                }
            }
            Element.Space.Vertical.Sm()
            // The Sm spacers above and below add to the md vertical padding that StatsRow applies
            // itself.
            StatsRow(
                totalTrips = totalTrips,
                unsafeTrips = unsafeTrips,
                unsafeActions = unsafeActions
            )
            Element.Space.Vertical.Sm()
        }
    }
}

@Composable
private fun StatsRow(
    modifier: Modifier = Modifier,
    totalTrips: String,
    unsafeTrips: String,
    unsafeActions: String
) {
    // Start arrangement has no visible effect here because the weighted columns take up all width
    // left over after the two dividers.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = GLUiTheme.spacing.md),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) is what sets each column's width, whatever its place in the chain: the three
        // columns share the leftover width equally. Only this first column adds md start and end
        // padding, which narrows its content area inside that share.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GLUiTheme.spacing.md,
                    end = GLUiTheme.spacing.md
                )
                .weight(1F),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The value and its label sit in separate providers, so the number uses
            // onScreenSurface and the label uses the subdued variant of LocalContentColor.
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurface) {
                Element.Text.Display3(
                    text = totalTrips
                )
            }
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued) {
                Element.Text.Body3(
                    text = stringResource(R.string.total_trips)
                )
            }
        }
        // A 1dp-wide, 45dp-tall Divider acts as a vertical rule, and the Row's CenterVertically
        // alignment centers it against the columns.
        Divider(
            modifier = Modifier
                .height(45.dp)
                .width(1.dp),
            color = GLUiTheme.colors.line
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurface) {
                Element.Text.Display3(
                    text = unsafeTrips
                )
            }
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued) {
                Element.Text.Body3(
                    text = stringResource(R.string.unsafe_trips)
                )
            }
        }
        Divider(
            modifier = Modifier
                .height(45.dp)
                .width(1.dp),
            color = GLUiTheme.colors.line
        )
        // This third column mirrors the second one, with no extra padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurface) {
                Element.Text.Display3(
                    text = unsafeActions
                )
            }
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued) {
                Element.Text.Body3(
                    text = stringResource(R.string.unsafe_actions)
                )
            }
        }
    }
}

/**
 * The GLUiTheme wrapper provides the theme that the widget's GLUiTheme.colors and
 * GLUiTheme.spacing lookups read. The non-empty lastUpdated sample lets the card render at all.
 */
@Composable
fun DrivingReportWidgetPreview() = GLUiTheme {
    DrivingReportWidget(
        title = "You Were Active For",
        lastUpdated = "50 minutes",
        totalTrips = "2",
        unsafeTrips = "20",
        unsafeActions = "50%"
    )
}
