/*
 * Draws a bar of overlaid controls across the top of the safety hub. It puts a back button and an
 * SOS button on the left and a column of icon buttons on the right. HubTopBar is the only public
 * composable. Each show flag decides whether one of the private button composables is emitted, and
 * each click lambda is passed down to that button. The satellite view, directions and send money
 * buttons also read the bottom sheet state the caller passes in, so they are left out while the
 * sheet is expanded. The previews render several flag combinations inside GLUiTheme.
 */
package me.greenlight.safety.profile.hub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Small
import me.greenlight.ui.token.GLUiTheme

/**
 * The show flags and bottomSheetScaffoldState have no defaults, so every caller must decide each
 * button's visibility explicitly. Every click callback defaults to a no-op, so an omitted handler
 * renders a button that does nothing.
 */
@Composable
fun HubTopBar(
    showSettingsButton: Boolean,
    modifier: Modifier = Modifier,
    onSettingsClicked: () -> Unit = {},
    showSosButton: Boolean,
    onSosClicked: () -> Unit = {},
    showSatelliteViewButton: Boolean,
    onSatelliteViewClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {},
    showBackButton: Boolean,
    onGetDirectionsClicked: () -> Unit = {},
    showGetDirectionsButton: Boolean,
    onSendMoneyClicked: () -> Unit = {},
    showSendMoneyButton: Boolean,
    bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    // A Box lets the left group and the right column overlap freely, each positioned by its own
    // align. Padding is applied on start, top and end only, so the bar has no inset below its
    // tallest child.
    Box(
        modifier = modifier
            .padding(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.md,
                end = GLUiTheme.spacing.md
            )
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The test tag gives UI tests a stable handle on this button; the modifier built here is
        // passed down and used by Element.Button.Icon.
        if (showBackButton) {
            BackButton(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .testTag("safetyHub:back-button"),
                onClick = { onBackClicked() }
            )
        }
        // The SOS position depends on the back button. With showBackButton true the back button
        // holds TopStart, so SOS moves to TopCenter. With it false, SOS takes TopStart itself.
        if (showSosButton) {
            SosButton(
                modifier = Modifier.align(
                    if (showBackButton) Alignment.TopCenter else Alignment.TopStart
                ),
                onClick = onSosClicked
            )
        }
        // The right-hand buttons stack from the top in a fixed order: settings, satellite view,
        // directions, then send money. A hidden button leaves no gap, because its spacer is
        // skipped along with it.
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Settings is the one right-hand button that does not depend on the bottom sheet
            // state.
            if (showSettingsButton) {
                SettingsButton(
                    modifier = Modifier.testTag("safetyHub:settings-button"),
                    onClick = { onSettingsClicked() }
                )
                // A medium spacer follows every shown button, including the last, so the column
                // always ends with one trailing gap.
                Element.Space.Vertical.Md()
            }
            // Visibility is recomputed from isExpanded on each composition. For example, with
            // showSatelliteViewButton true and the sheet expanded, this button and its spacer are
            // omitted.
            if (showSatelliteViewButton && !bottomSheetScaffoldState.bottomSheetState.isExpanded) {
                SatelliteViewButton(onClick = { onSatelliteViewClicked() })
                Element.Space.Vertical.Md()
            }
            // Directions follows the same rule as satellite view: it needs its flag and a sheet
            // that is not expanded.
            if (showGetDirectionsButton && !bottomSheetScaffoldState.bottomSheetState.isExpanded) {
                DirectionsButton(onClick = { onGetDirectionsClicked() })
                Element.Space.Vertical.Md()
            }
            // Send money also needs both its flag and a sheet that is not expanded.
            if (showSendMoneyButton && !bottomSheetScaffoldState.bottomSheetState.isExpanded) {
                SendMoneyButton(onClick = { onSendMoneyClicked() })
                Element.Space.Vertical.Md()
            }
        }
    }
}

@Composable
private fun BackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The icon-only button takes its alignment and test tag from the caller's modifier.
    Element.Button.Icon(
        icon = Icon.ChevronLeft,
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
private fun SettingsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // This icon-only button gets an accessibility label from a string resource.
    Element.Button.Icon(
        icon = Icon.Settings,
        onClick = onClick,
        modifier = modifier,
        accessibilityLabel = stringResource(R.string.safety_settings)
    )
}

@Composable
private fun SosButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // A white background is drawn with the tertiary negative button shape, so the fill matches the
    // button's outline. It is chained after the caller's modifier, so the caller's alignment still
    // applies.
    Element.Button.TertiaryNegative.Small(
        text = stringResource(R.string.profile_send_sos_button),
        onClick = onClick,
        modifier = modifier
            .background(
                color = Color.White,
                shape = GLUiTheme.shapes.button.tertiaryNegative.shape
            )
    )
}

@Composable
private fun SatelliteViewButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Uses the stack icon and receives only the default modifier from HubTopBar.
    Element.Button.Icon(
        icon = Icon.Stack,
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
private fun DirectionsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Uses the directions icon and is placed by the parent Column.
    Element.Button.Icon(
        icon = Icon.Directions,
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
private fun SendMoneyButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Uses the dollar sign icon and is placed by the parent Column.
    Element.Button.Icon(
        icon = Icon.DollarSign,
        onClick = onClick,
        modifier = modifier
    )
}

@Preview
@Composable
private fun HubTopBarPreview() {
    // Each preview creates its own scaffold state with rememberBottomSheetScaffoldState, which
    // starts collapsed. Because of that, any enabled sheet-dependent buttons are rendered in the
    // previews.
    GLUiTheme {
        HubTopBar(
            showSettingsButton = true,
            onSettingsClicked = {},
            showSosButton = true,
            onSosClicked = {},
            showSatelliteViewButton = true,
            onSatelliteViewClicked = {},
            showBackButton = true,
            onBackClicked = {},
            onGetDirectionsClicked = {},
            showGetDirectionsButton = true,
            onSendMoneyClicked = {},
            showSendMoneyButton = true,
            bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
        )
    }
}

/**
 * With the back button off, SOS is shown at TopStart instead of TopCenter.
 */
@Preview
@Composable
private fun HubTopBarPreviewWithoutBackButton() {
    GLUiTheme {
        HubTopBar(
            showSettingsButton = true,
            onSettingsClicked = {},
            showSosButton = true,
            onSosClicked = {},
            showSatelliteViewButton = true,
            onSatelliteViewClicked = {},
            showBackButton = false,
            onBackClicked = {},
            onGetDirectionsClicked = {},
            showGetDirectionsButton = true,
            onSendMoneyClicked = {},
            showSendMoneyButton = true,
            bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
        )
    }
}

/**
 * Only settings and SOS are visible, with SOS at TopStart.
 */
@Preview
@Composable
private fun HubTopBarWithSettingsPreview() {
    GLUiTheme {
        HubTopBar(
            showSettingsButton = true,
            onSettingsClicked = {},
            showSosButton = true,
            onSosClicked = {},
            showSatelliteViewButton = false,
            onSatelliteViewClicked = {},
            showBackButton = false,
            onBackClicked = {},
            onGetDirectionsClicked = {},
            showGetDirectionsButton = false,
            onSendMoneyClicked = {},
            showSendMoneyButton = false,
            bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
        )
    }
}

/**
 * The back button and settings are visible and SOS is hidden, so TopCenter stays empty.
 */
@Preview
@Composable
private fun HubTopBarWithSettingsAndWithoutBackButtonPreview() {
    GLUiTheme {
        HubTopBar(
            showSettingsButton = true,
            onSettingsClicked = {},
            showSosButton = false,
            onSosClicked = {},
            showSatelliteViewButton = false,
            onSatelliteViewClicked = {},
            showBackButton = true,
            onBackClicked = {},
            onGetDirectionsClicked = {},
            showGetDirectionsButton = false,
            onSendMoneyClicked = {},
            showSendMoneyButton = false,
            bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
        )
    }
}

/**
 * Shows every control except settings, so satellite view is first in the right-hand column.
 */
@Preview
@Composable
private fun HubTopBarWithSatelliteViewPreview() {
    GLUiTheme {
        HubTopBar(
            showSettingsButton = false,
            onSettingsClicked = {},
            showSosButton = true,
            onSosClicked = {},
            showSatelliteViewButton = true,
            onSatelliteViewClicked = {},
            showBackButton = true,
            onBackClicked = {},
            onGetDirectionsClicked = {},
            showGetDirectionsButton = true,
            onSendMoneyClicked = {},
            showSendMoneyButton = true,
            bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
        )
    }
}

/**
 * SOS sits at TopStart, and the three sheet-dependent buttons fill the right-hand column without
 * settings.
 */
@Preview
@Composable
private fun HubTopBarWithSatelliteDirectionsSendMoneyViewAndWithoutBackButtonPreview() {
    GLUiTheme {
        HubTopBar(
            showSettingsButton = false,
            onSettingsClicked = {},
            showSosButton = true,
            onSosClicked = {},
            showSatelliteViewButton = true,
            onSatelliteViewClicked = {},
            showBackButton = false,
            onBackClicked = {},
            onGetDirectionsClicked = {},
            showGetDirectionsButton = true,
            showSendMoneyButton = true,
            onSendMoneyClicked = {},
            bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
        )
    }
}
