/*
 * Builds the parts of an unsafe driving event row on the trip detail timeline: a title and
 * description column, a tinted icon, and a pill-shaped alert badge, each with a tag for UI tests.
 * The two RowScope functions must be called inside a Row, where the body takes the width the icon
 * leaves. getEventForType builds an Event from fixed literal fields, a localized description and
 * an icon name chosen by getIconForEvent.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import me.greenlight.safety.drivinginsights.domain.model.Coordinate
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon as GlIcon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

/**
 * Icon name that GlIcon.byName looks up at runtime for the badge. It is separate from the per-type
 * icon names below.
 */
private const val highSpeedAlertIconName = "ic_alert_triangle_filled"

private const val previewText = "23 mph over"

@Composable
fun RowScope.UnsafeEventBody(eventName: String, eventDescription: String) {
    // weight(1f) makes this column fill the width the Row's other children leave, so the text
    // wraps within that space.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Text.Title4(
            text = eventName,
            modifier = Modifier.testTag("TripDetail:timeline_unsafe_event_title")
        )

        Element.Text.Body2(
            text = eventDescription,
            modifier = Modifier.testTag("TripDetail:timeline_unsafe_event_subtitle")
        )
    }
}

@Composable
fun RowScope.UnsafeEventIcon(
    alignment: Alignment.Vertical,
    @DrawableRes iconId: Int,
    iconTint: Color
) {
    // The caller's vertical alignment places the icon within the Row. Its size comes from the
    // theme's lg spacing token.
    Icon(
        modifier = Modifier
            .align(alignment)
            .size(GLUiTheme.spacing.lg)
            .testTag("TripDetail:timeline_unsafe_event_icon"),
        painter = painterResource(id = iconId),
        contentDescription = "",
        tint = iconTint
    )
}

@Composable
fun UnsafeEventAlertBadge(text: String) {
    // CornerSize(50) is a percentage, so each corner radius is half the badge height and both ends
    // are fully rounded.
    Surface(
        color = GLUiTheme.colors.negativeSurface,
        modifier = Modifier,
        shape = RoundedCornerShape(CornerSize(50)),
        contentColor = GLUiTheme.colors.onSupplementarySurface
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = GLUiTheme.spacing.sm,
                    vertical = GLUiTheme.spacing.xs
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The badge is laid out as the icon, a small horizontal gap, then the text, all
            // centered vertically by the Row.
            GlIcon.byName(highSpeedAlertIconName).Xs(Modifier.testTag("TripDetail:timeline_unsafe_event_badge_icon"))

            Element.Space.Horizontal.Sm()

            Element.Text.Title5(
                text = text,
                modifier = Modifier.testTag("TripDetail:timeline_unsafe_event_badge_text")
            )
        }
    }
}

// previews

@Composable
fun Preview() {
    UnsafeEventAlertBadge(text = previewText)
}

// region util

fun getEventForType(
    context: Context,
    eventType: EventType
): Event {
    // Only description and icon depend on eventType. The coordinates, times and other strings are
    // the same literals for every type. The description is read through the Context, so this needs
    // a Context that can resolve string resources.
    return Event(
        type = eventType,
        name = "",
        description = context.getString(eventType.stringRes),
        information = "information",
        alert = "alert",
        icon = getIconForEvent(eventType),
        startCoordinate = Coordinate(-23.572577664469854, -46.64407887438688),
        endCoordinate = Coordinate(-23.57272011602544, -46.64400584942106),
        startTime = "7:39 PM",
        endTime = ""
    )
}

private fun getIconForEvent(
    eventType: EventType
): String {
    // This when is an expression over the enum with no else branch, so adding an EventType value
    // breaks compilation until it is mapped here. Several types share a name: HARD_BRAKE,
    // TRIP_START and STOP_SIGN all give "ic_stop".
    return when (eventType) {
        EventType.HARD_BRAKE -> "ic_stop"
        EventType.MILD_SPEEDING -> "ic_speed"
        EventType.HIGH_SPEEDING -> "ic_speed"
        EventType.TRIP_START -> "ic_stop"
        EventType.STOP_SIGN -> "ic_stop"
        EventType.HARD_TURN -> "ic_arrow_up_right"
        EventType.ACCELERATION -> "ic_fast_forward"
        EventType.PHONE_INTERACTION -> "ic_phone"
        EventType.UNKNOWN -> "ic_alert_triangle"
        EventType.TRIP_END -> "ic_location_gray"
        EventType.COLLISION -> "ic_crash"
    }
}

// endregion
