/*
 * Renders a driving-report card from one SafetyDrivingReportWidgetUiState: a title row with an
 * info icon, a last-updated line, three trip statistics and a full-width "view all" button.
 * SafetyDrivingReportWidget lays out the header and button and hands the same state to the private
 * StatsRow for the statistics. All text comes from the state or from string resources, and both
 * click handlers are lambdas held in the state, so the widget keeps no state of its own. Colors
 * and spacing are read from GLUiTheme, so the widget must be composed inside that theme, as the
 * preview is.
 */
package me.greenlight.safety.profile.ui.drivingreport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * The caller's modifier is applied only to the outer Box. The inner column always fills the width
 * and paints the primary surface color behind everything except the white statistics row.
 */
@Composable
public fun SafetyDrivingReportWidget(
	uiState: SafetyDrivingReportWidgetUiState,
	modifier: Modifier = Modifier
) {
	Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.background(color = GLUiTheme.colors.primarySurface),
		) {
			Element.Space.Vertical.Md()
			Row(verticalAlignment = Alignment.CenterVertically) {
				CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurface) {
					Element.Text.Title4(text = uiState.title)
				}
				// Keyed on uiState, this wrapper lambda is rebuilt only when a new, unequal state
				// arrives. It reads infoIconOnClick from that state at click time.
				val onInfoIconClicked = remember(uiState) { { uiState.infoIconOnClick() } }
				// Clickable is applied before padding, so the start padding is part of the tap
				// area.
				Icon.byName(name = "ic_info_circle_filled").Xs(
					modifier = Modifier
						.clickable(onClick = onInfoIconClicked)
						.padding(start = GLUiTheme.spacing.sm)
				)
			}
			// The timestamp is dimmed in two ways: its content color carries 0.3 alpha, and the
			// Material content alpha is also set for any descendant that reads it.
			CompositionLocalProvider(
				LocalContentColor provides GLUiTheme.colors.onPrimarySurfaceSubdued.copy(alpha = 0.3f),
				LocalContentAlpha provides GLUiTheme.alpha.disabledButton
			) {
				Element.Text.Body2(
					text = uiState.lastUpdatedTime,
					modifier = Modifier.padding(top = GLUiTheme.spacing.xxs)
				)
			}
			StatsRow(uiState)
			// viewAllOnClick is passed straight through, unlike the info-icon handler, which is
			// wrapped and remembered.
			Element.Button.Tertiary.Full(
				text = stringResource(id = R.string.report_widget_view_all),
				onClick = uiState.viewAllOnClick,
				modifier = Modifier.padding(bottom = GLUiTheme.spacing.sm)
			)
		}
	}
}

/**
 * Lays out three labelled counts on a white background, separated by 45dp-tall vertical dividers.
 */
@Composable
private fun StatsRow(
	state: SafetyDrivingReportWidgetUiState,
	modifier: Modifier = Modifier) {

	Row(
		modifier = Modifier
			.fillMaxWidth()
			.background(
				color = Color.White
			)
			.padding(vertical = GLUiTheme.spacing.md)
		,
		verticalAlignment = Alignment.CenterVertically) {
		// Each column has weight 1f, so the three columns share equally the width left after the
		// two 1dp dividers. For example, a 302dp row gives each column 100dp, and fillMaxWidth
		// only fills that share.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.weight(1f),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurface) {
				// Counts are shown through toString, so the preview's string values display
				// unchanged.
				Element.Text.Display3(text = state.totalTrips.toString())
			}
			CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued) {
				Element.Text.Body2(text = stringResource(id = R.string.report_widget_total_trips))
			}
		}
		Divider(
			modifier = Modifier
				.height(45.dp)
				.width(1.dp),
			color = GLUiTheme.colors.line
		)
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.weight(1f),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurface) {
				Element.Text.Display3(text = state.unsafeTrips.toString())
			}
			CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued) {
				Element.Text.Body2(text = stringResource(id = R.string.report_widget_unsafe_trips))
			}
		}
		Divider(
			modifier = Modifier
				.height(45.dp)
				.width(1.dp),
			color = GLUiTheme.colors.line
		)
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.weight(1f),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurface) {
				Element.Text.Display3(text = state.unsafeActions.toString())
			}
			CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued) {
				Element.Text.Body2(text = stringResource(id = R.string.report_widget_unsafe_actions))
			}
		}
	}
}

/**
 * Uses sample text and no-op handlers. The GLUiTheme wrapper supplies the colors and spacing the
 * widget reads.
 */
@Composable
@Preview
private fun WeeklyDrivingReportWidgetPreview() {
	GLUiTheme {
		SafetyDrivingReportWidget(
			uiState = SafetyDrivingReportWidgetUiState(
				title = "Weekly driving report",
				lastUpdatedTime = "Updated today",
				totalTrips = "12",
				unsafeTrips = "2",
				unsafeActions = "3",
				infoIconOnClick = {},
				viewAllOnClick = {}
			)
		)
	}
}
