/*
 * Draws the rows of the trip timeline inside the sheet. UnsafeEventTimeLineCardItem maps each
 * event type to a row variant: start and end rows in subdued colors, speeding rows with an
 * optional badge, a phone interaction row, and a generic row for the rest. Each row lays out an
 * icon and a body that takes the remaining width, and event rows add a trailing caret. Every
 * variant except End draws a TimeLineBar image below its row, so bars connect each row to the next
 * and the end row closes the line. All rows except Start are shifted up by NEGATIVE_OFFSET.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.ui.LocalAssetColor
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Neutral
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Stacks the row of every EventType value with no spacing between them, so the bars can be seen
 * joining.
 */
private val UnsafeEventCarouselCardPreview = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(GLUiTheme.spacing.md),
    ) {
        EventType.values().forEach {
            UnsafeEventTimeLineCardItem(
                modifier = Modifier,
                event = getEventForType(LocalContext.current, it),
            )
        }
    }
}


internal object UnsafeEventTimeLineCard {
    /**
     * The row and the bar beneath it are wrapped in a single column, so the bar begins the line
     * under the first row.
     */
    @Composable
    fun Start(
        modifier: Modifier = Modifier,
        event: Event,
    ) {
        // Start and End use the subdued icon color, isStartOrEnd = true and no caret. The other
        // variants are tappable rows with a caret.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Element.Space.Horizontal.Sm()
                UnsafeEventIcon(alignment = Alignment.CenterVertically, iconId = event.type.iconId, iconTint = GLUiTheme.colors.onPrimarySurfaceSubdued)
                Element.Space.Horizontal.Md()
                TimeLineCardBody(event.name, event.description, isStartOrEnd = true)
            }
            TimeLineBar()
        }
    }

    @Composable
    fun End(
        modifier: Modifier = Modifier,
        event: Event,
    ) {
        // The whole column is shifted up, and no bar follows, which ends the timeline.
        Column(
            modifier = modifier.offset(y = NEGATIVE_OFFSET),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Element.Space.Horizontal.Sm()
                UnsafeEventIcon(alignment = Alignment.CenterVertically, iconId = event.type.iconId, iconTint = GLUiTheme.colors.onPrimarySurfaceSubdued)
                Element.Space.Horizontal.Md()
                TimeLineCardBody(event.name, event.description, isStartOrEnd = true)
            }
        }
    }

    @Composable
    fun Generic(
        modifier: Modifier = Modifier,
        event: Event,
    ) {
        // The row and its bar are emitted as two siblings into the caller's layout rather than
        // being wrapped in a column.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .offset(y = NEGATIVE_OFFSET),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Element.Space.Horizontal.Sm()
            UnsafeEventIcon(alignment = Alignment.CenterVertically, iconId = event.type.iconId, iconTint = GLUiTheme.colors.onAccentAsset)
            Element.Space.Horizontal.Md()
            TimeLineCardBody(event.name, event.description, isStartOrEnd = false)
            Element.Space.Horizontal.Md()
            Element.caret.invoke()
        }
        TimeLineBar()
    }

    @Composable
    fun Speeding(
        modifier: Modifier = Modifier,
        event: Event,
        isHighSpeed: Boolean = false,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .offset(y = NEGATIVE_OFFSET),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Element.Space.Horizontal.Sm()
            UnsafeEventIcon(
                alignment = Alignment.CenterVertically,
                iconId = event.type.iconId,
                iconTint = when (isHighSpeed) {
                    true -> GLUiTheme.colors.onNegativeAsset
                    else -> GLUiTheme.colors.onAccentAsset
                },
            )
            Element.Space.Horizontal.Md()
            TimeLineCardBody(event.name, event.description, isStartOrEnd = false)
            // The badge column appears whenever alert is non-null, an empty string included.
            // Information also only needs to be non-null, and it appears only inside that column.
            event.alert?.let {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End,
                    modifier = Modifier.wrapContentSize(),
                ) {
                    when (isHighSpeed) {
                        true -> UnsafeEventAlertBadge(event.alert)
                        else -> Element.Badge.Neutral(event.alert, modifier = Modifier.testTag("TripDetail:timeline_unsafe_event_badge_text"))
                    }
                    event.information?.let {
                        Element.Text.Body2(event.information, modifier = Modifier.testTag("TripDetail:timeline_unsafe_event_information"))
                    }
                }
            }

            Element.Space.Horizontal.Md()
            Element.caret.invoke()
        }
        TimeLineBar()
    }

    @Composable
    fun PhoneInteraction(
        modifier: Modifier = Modifier,
        event: Event,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .offset(y = NEGATIVE_OFFSET),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Element.Space.Horizontal.Sm()
            // (LocalAssetColor provides x).value just reads x back without providing anything, so
            // the tint equals onAccentAsset, the same as in Generic.
            UnsafeEventIcon(
                alignment = Alignment.CenterVertically,
                iconId = event.type.iconId,
                iconTint = (LocalAssetColor provides GLUiTheme.colors.onAccentAsset).value,
            )
            Element.Space.Horizontal.Md()
            TimeLineCardBody(event.name, event.description, isStartOrEnd = false)
            // A neutral badge appears for any non-null alert. This row has no information text.
            event.alert?.let {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Element.Badge.Neutral(it)
                }
            }
            Element.Space.Horizontal.Md()
            Element.caret.invoke()
        }
        TimeLineBar()
    }
}


// Shifts the timeline bar up slightly so consecutive bars join up.
internal val NEGATIVE_OFFSET = -(2.dp)

@Composable
fun UnsafeEventTimeLineCardItem(modifier: Modifier = Modifier, event: Event) {
    // Unlike the carousel item, TRIP_START and TRIP_END get rows here. Any type not listed matches
    // else and draws nothing.
    when (event.type) {
        EventType.MILD_SPEEDING -> UnsafeEventTimeLineCard.Speeding(modifier, event, isHighSpeed = false)
        EventType.HIGH_SPEEDING -> UnsafeEventTimeLineCard.Speeding(
            modifier, event, isHighSpeed = true
        )

        EventType.HARD_BRAKE -> UnsafeEventTimeLineCard.Generic(modifier, event)
        EventType.HARD_TURN -> UnsafeEventTimeLineCard.Generic(modifier = modifier, event = event)
        EventType.ACCELERATION -> UnsafeEventTimeLineCard.Generic(
            modifier = modifier, event = event
        )

        EventType.COLLISION -> UnsafeEventTimeLineCard.Generic(modifier = modifier, event = event)
        EventType.PHONE_INTERACTION -> UnsafeEventTimeLineCard.PhoneInteraction(modifier, event)
        EventType.STOP_SIGN -> UnsafeEventTimeLineCard.Generic(
            modifier = modifier,
            event = event
        )
        EventType.TRIP_START -> UnsafeEventTimeLineCard.Start(modifier, event)
        EventType.TRIP_END -> UnsafeEventTimeLineCard.End(modifier, event)
        EventType.UNKNOWN -> UnsafeEventTimeLineCard.Generic(modifier = modifier, event = event)
        else -> {}
    }
}

/**
 * weight(1f) gives the body all the width left after the icon, spacers, badge and caret, which
 * pushes those trailing parts to the row's end. Start and end rows draw both texts in the subdued
 * color, and event rows keep the inherited content color.
 */
@Composable
internal fun RowScope.TimeLineCardBody(
    eventName: String,
    eventDescription: String,
    isStartOrEnd: Boolean = false,
) {
    Column(
        modifier = Modifier.weight(weight = 1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        if (isStartOrEnd) {
            CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimarySurfaceSubdued) {
                Element.Text.Title4(eventName)
                Element.Text.Body2(eventDescription)
            }
        } else {
            Element.Text.Title4(eventName)
            Element.Text.Body2(eventDescription)
        }
    }
}

/**
 * The bar image is indented by spacing.md from the start and shifted up by NEGATIVE_OFFSET.
 */
@Composable
internal fun TimeLineBar() {
    Image(
        painter = painterResource(id = R.drawable.ic_timeline_bar),
        contentDescription = "",
        modifier = Modifier
            .wrapContentSize()
            .padding(start = GLUiTheme.spacing.md)
            .offset(y = NEGATIVE_OFFSET)
    )
}

@Preview(showBackground = true)
@Composable
fun UnsafeEventCardsTimelinePreview() {
    GLUiTheme {
    }
}
