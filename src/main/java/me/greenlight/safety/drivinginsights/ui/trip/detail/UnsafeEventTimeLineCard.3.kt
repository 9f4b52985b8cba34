package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.token.GLUiTheme

// Shifts the timeline bar up slightly so consecutive bars join up.
internal val NEGATIVE_OFFSET = -(2.dp)

@Composable
fun UnsafeEventTimeLineCardItem(modifier: Modifier = Modifier, event: Event) {
    // Every type listed here gets a card, and UNKNOWN falls back to the generic one. Any other
    // type hits the empty else branch and renders nothing, so a new EventType needs its own branch
    // to appear.
    when (event.type) {
        // Both speeding levels share one card; only the isHighSpeeding flag tells them apart.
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
 * The RowScope receiver is what lets the column use weight, so this can only be called inside a
 * Row.
 */
@Composable
internal fun RowScope.TimeLineCardBody(
    eventName: String,
    eventDescription: String,
    isStartOrEnd: Boolean = false,
) {
    // Weight 1f gives the text all the row width left after its fixed-size siblings.
    Column(
        modifier = Modifier.weight(weight = 1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        if (isStartOrEnd) {
            // Start and end rows set a subdued content color that both texts below pick up.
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

@Composable
internal fun TimeLineBar() {
    // The offset moves the drawn bar without changing its measured size, so it overlaps the bar
    // above.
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
