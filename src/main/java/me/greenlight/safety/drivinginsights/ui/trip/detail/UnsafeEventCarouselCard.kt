/*
 * Draws the event card shown in the trip detail pager. UnsafeEventCarouselCardItem picks a layout
 * by event type. Speeding events get a card with an alert badge and optional information, phone
 * interaction gets a card with a neutral badge, and the other listed types get a generic card with
 * icon, name and description. Every layout sits on an elevated card and takes its icon from
 * event.type.iconId. Types without a branch draw nothing.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Neutral
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Renders a card for every EventType value, using events from getEventForType. Types with no
 * branch in UnsafeEventCarouselCardItem leave only their spacer.
 */
private val UnsafeEventCarouselCardPreview = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(16.dp),
    ) {
        EventType.values().forEach {
            UnsafeEventCarouselCardItem(
                modifier = Modifier,
                event = getEventForType(LocalContext.current, it),
            )
            Element.Space.Vertical.Md()
        }
    }
}


/**
 * Each card variant lays out the icon, a medium gap and UnsafeEventBody in one row, then adds
 * extras per variant.
 */
object UnsafeEventCarouselCard {

    /**
     * isHighSpeed changes only the badge: UnsafeEventAlertBadge when true, a neutral badge when
     * false.
     */
    @Composable
    fun Speeding(
        modifier: Modifier = Modifier,
        event: Event,
        isHighSpeed: Boolean = false,
    ) {
        Element.Card.Elevated {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Element.Space.Vertical.Md()

                // The caller's modifier is applied to this inner row, not to the card around it.
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    UnsafeEventIcon(Alignment.Top, event.type.iconId, GLUiTheme.colors.onPrimarySurface)
                    Element.Space.Horizontal.Md()
                    UnsafeEventBody(eventName = event.name, eventDescription = event.description)

                    // The right-hand column appears only for a non-empty alert. Information is
                    // nested inside it, so it never shows without an alert, even when it is set.
                    if (!event.alert.isNullOrEmpty()) {
                        Column(
                            modifier = Modifier
                                .wrapContentSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.End,
                        ) {
                            if (isHighSpeed) {
                                UnsafeEventAlertBadge(event.alert)
                            } else {
                                Element.Badge.Neutral(event.alert)
                            }

                            if (!event.information.isNullOrEmpty()) {
                                Element.Text.Body2(event.information)
                            }
                        }
                    }
                }

                Element.Space.Vertical.Sm()
            }
        }
    }

    @Composable
    fun Generic(
        modifier: Modifier = Modifier,
        event: Event,
    ) {
        // Unlike the other two variants, this one passes an explicit md card padding. Its row uses
        // SpaceBetween instead of Start.
        Element.Card.Elevated(
            cardPadding = PaddingValues(GLUiTheme.spacing.md),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Element.Space.Vertical.Md()

                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    UnsafeEventIcon(Alignment.Top, event.type.iconId, GLUiTheme.colors.onPrimarySurface)
                    Element.Space.Horizontal.Md()
                    UnsafeEventBody(
                        eventName = event.name,
                        eventDescription = event.description,
                    )
                }

                Element.Space.Vertical.Md()
            }
        }
    }

    @Composable
    fun PhoneInteraction(
        modifier: Modifier = Modifier,
        event: Event,
    ) {
        Element.Card.Elevated {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Element.Space.Vertical.Md()

                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    UnsafeEventIcon(Alignment.Top, event.type.iconId, GLUiTheme.colors.onPrimarySurface)
                    Element.Space.Horizontal.Md()
                    UnsafeEventBody(eventName = event.name, eventDescription = event.description)

                    // Only a neutral badge is shown for a non-empty alert. Unlike Speeding, there
                    // is no high-speed badge and no information text.
                    if (!event.alert.isNullOrEmpty()) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.End,
                        ) {
                            Element.Badge.Neutral(event.alert)
                        }
                    }
                }

                Element.Space.Vertical.Md()
            }
        }
    }

}


@Composable
internal fun UnsafeEventCarouselCardItem(modifier: Modifier = Modifier, event: Event) {
    // ACCELERATION, HARD_BRAKE, HARD_TURN, COLLISION, STOP_SIGN and UNKNOWN all share the generic
    // card. Any other type, TRIP_START for example, matches else and draws nothing.
    when (event.type) {
        EventType.ACCELERATION -> UnsafeEventCarouselCard.Generic(
            modifier, event,
        )

        EventType.HARD_BRAKE -> UnsafeEventCarouselCard.Generic(
            modifier, event,
        )

        EventType.HARD_TURN -> UnsafeEventCarouselCard.Generic(
            modifier, event,
        )

        EventType.PHONE_INTERACTION -> UnsafeEventCarouselCard.PhoneInteraction(
            modifier, event,
        )

        EventType.COLLISION -> UnsafeEventCarouselCard.Generic(
            modifier, event,
        )

        EventType.STOP_SIGN -> UnsafeEventCarouselCard.Generic(
            modifier, event,
        )

        EventType.MILD_SPEEDING -> UnsafeEventCarouselCard.Speeding(
            modifier = modifier, event = event, isHighSpeed = false,
        )

        EventType.HIGH_SPEEDING -> UnsafeEventCarouselCard.Speeding(
            modifier = modifier, event = event, isHighSpeed = true,
        )

        EventType.UNKNOWN -> UnsafeEventCarouselCard.Generic(modifier, event)
        else -> null
    }
}

@Preview
@Composable
fun UnsafeEventCarouselCardsPreview() = GLUiTheme {
}
