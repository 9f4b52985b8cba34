/*
 * Draws the trip summary at the top of the sheet and the menu dialog it can open. TripSummaryCard
 * shows the date with a menu button, then a bar of three columns for score, distance and duration
 * separated by thin dividers. The score's color depends on whether it reaches
 * MINIMUM_PASSING_SCORE. TripDetailMenu opens a Dialog whose DialogContent lists the options and
 * reports the chosen MenuOptions value to its caller. Distance, duration and date arrive as
 * ready-made strings, while the score is an Int so the card can compare it.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.ui.common.MenuOptions
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon as GLUiIcon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Caption labels drawn under each value. Each has its own test tag so UI tests can find it.
 */
private val TripSummaryScoreLabel = @Composable {
    Element.Text.Caption(
        text = stringResource(R.string.trip_safety_score),
        modifier = Modifier.testTag("TripDetail:trip_summary_card_score_text"),
    )
}

private val TripSummaryDistanceLabel = @Composable {
    Element.Text.Caption(
        text = stringResource(R.string.trip_details_distance_title),
        modifier = Modifier.testTag("TripDetail:trip_summary_card_distance_text"),
    )
}

private val TripSummaryDurationLabel = @Composable {
    Element.Text.Caption(
        text = stringResource(R.string.trip_details_duration),
        modifier = Modifier.testTag("TripDetail:trip_summary_card_duration_text"),
    )
}

/**
 * Two cards, scored 90 and 50, one on each side of the passing score, so both color branches show
 * in the preview.
 */
private val TripSummaryCardPreview =
    @Composable {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TripSummaryCard(
                date = "December 27, 2022",
                score = 90,
                duration = "10",
                distance = "100",
                onMenuClicked = {},
            )
            Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
            TripSummaryCard(
                date = "December 27, 2022",
                score = 50,
                duration = "10",
                distance = "100",
                onMenuClicked = {},
            )
        }
    }

/**
 * The card is stateless. It formats nothing itself, and its only output is a call to
 * onMenuClicked.
 */
@Composable
fun TripSummaryCard(
    date: String,
    score: Int,
    distance: String,
    duration: String,
    onMenuClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.background(GLUiTheme.colors.primarySurface),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title fills the full width and is centered, and the menu button is laid over its
        // bottom end. The date therefore stays centered on the card whatever the button's size.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            Element.Text.Title4(
                text = date,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("TripDetail:trip_summary_card_title"),
                textAlign = TextAlign.Center,
            )
            IconButton(
                modifier = Modifier.align(Alignment.BottomEnd),
                onClick = onMenuClicked
            ) {
                Icon(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    painter = painterResource(
                        id = R.drawable.ic_more
                    ),
                    contentDescription = "More",
                    tint = GLUiTheme.colors.primaryVariant,
                )
            }
        }
        Element.Space.Vertical.Md()
        // The flat card has zero padding, so the stats row's own background and padding define how
        // the bar looks.
        Element.Card.Flat(
            modifier = Modifier
                .background(Color.Transparent),
            cardPadding = PaddingValues(0.dp)
        ) {
            // SpaceAround spreads the three stat columns and the two dividers evenly across the
            // bar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(GLUiTheme.colors.secondarySurface)
                    .padding(
                        horizontal = GLUiTheme.spacing.md,
                        vertical = GLUiTheme.spacing.md
                    ),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val scoreModifier = Modifier.testTag("TripDetail:trip_summary_card_score_value")
                    // Negative scores fall through to the empty state.
                    when {
                        // 0..<71 covers 0 to 70, so a score of 50 takes the negative color, while
                        // 71 or 90 falls to the next branch.
                        score in 0..<MINIMUM_PASSING_SCORE -> CompositionLocalProvider(
                            LocalContentColor provides GLUiTheme.colors.onNegativeAsset
                        ) {
                            TripScoreTextFirst(score, scoreModifier)()
                        }

                        score >= MINIMUM_PASSING_SCORE -> CompositionLocalProvider(
                            LocalContentColor provides GLUiTheme.colors.onScreenSurface
                        ) {
                            TripScoreTextSecond(score, scoreModifier)()
                        }

                        else -> CompositionLocalProvider(
                            LocalContentColor provides GLUiTheme.colors.onScreenSurface
                        ) {
                            TripScoreTextPlaceholder(scoreModifier)()
                        }
                    }
                    // Every label uses onPrimarySurface, whatever color its value above was given.
                    CompositionLocalProvider(
                        LocalContentColor provides GLUiTheme.colors.onPrimarySurface
                    ) {
                        TripSummaryScoreLabel()
                    }
                }
                // A Divider 45 dp tall and 1 dp wide, which draws a vertical rule between stat
                // columns.
                Divider(
                    modifier = Modifier
                        .height(DividerHeight)
                        .width(DividerWidth),
                    color = GLUiTheme.colors.line,
                )
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CompositionLocalProvider(
                        LocalContentColor provides GLUiTheme.colors.onScreenSurface
                    ) {
                        TripDistanceText(distance)()
                    }
                    CompositionLocalProvider(
                        LocalContentColor provides GLUiTheme.colors.onPrimarySurface
                    ) {
                        TripSummaryDistanceLabel()
                    }
                }
                Divider(
                    modifier = Modifier
                        .height(DividerHeight)
                        .width(DividerWidth),
                    color = GLUiTheme.colors.line,
                )
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CompositionLocalProvider(
                        LocalContentColor provides GLUiTheme.colors.onScreenSurface
                    ) {
                        TripDurationText(duration)()
                    }
                    CompositionLocalProvider(
                        LocalContentColor provides GLUiTheme.colors.onPrimarySurface
                    ) {
                        TripSummaryDurationLabel()
                    }
                }
            }
        }
    }
}

/**
 * Back press and a tap outside both dismiss the dialog. usePlatformDefaultWidth = false drops the
 * platform's dialog width limit, so DialogContent can fill the screen.
 */
@Composable
fun TripDetailMenu(
    onMenuOptionClicked: (MenuOptions) -> Unit,
    onDismiss: () -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false,
    )
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = properties,
    ) {
        // Only LEARN_MORE is offered. Each Triple holds the label text, the icon and the option
        // reported on click.
        DialogContent(
            listOf(
                Triple(
                    first = stringResource(R.string.learn_more),
                    second = GLUiIcon.InfoCircle,
                    third = MenuOptions.LEARN_MORE,
                )
            ),
            onMenuOptionClicked = onMenuOptionClicked,
            onDismiss = onDismiss
        )
    }
}

@Composable
private fun DialogContent(
    menuList: List<Triple<String, GLUiIcon, MenuOptions>>,
    onMenuOptionClicked: (MenuOptions) -> Unit,
    onDismiss: () -> Unit
) {
    // A full-size clickable box behind the card, so a tap on the box calls onDismiss.
    val modifier = Modifier
        .fillMaxSize()
        .clickable {
            onDismiss()
        }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The card is pinned to the bottom center. Its end padding is zero, so list rows can reach
        // the card's right edge.
        Element.Card.Elevated(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = GLUiTheme.spacing.md,
                    vertical = GLUiTheme.spacing.xl,
                )
                .clip(RoundedCornerShape(GLUiTheme.spacing.md))
                .align(Alignment.BottomCenter)
                .background(GLUiTheme.colors.screenSurface),
            cardPadding = PaddingValues(
                start = GLUiTheme.spacing.md,
                top = GLUiTheme.spacing.md,
                end = 0.dp,
                bottom = GLUiTheme.spacing.md
            ),
        ) {
            // TripSummaryMenuList returns a list-building function, applied to this LazyColumn's
            // scope through (this).
            LazyColumn {
                TripSummaryMenuList(
                    menuList = menuList,
                    onMenuOptionClicked = onMenuOptionClicked
                )(this)
            }
        }
    }
}

@Preview
@Composable
private fun TripDetailMenuPreview() {
    TripDetailMenu(
        onMenuOptionClicked = {},
        onDismiss = {}
    )
}

@Preview
@Composable
private fun TripStatsBarPreview() {
    GLUiTheme {
        TripSummaryCardPreview()
    }
}

/**
 * The lowest score drawn in the regular color. 70 and below, down to 0, use the negative color.
 */
private const val MINIMUM_PASSING_SCORE = 71

private val DividerHeight = 45.dp
private val DividerWidth = 1.dp
