package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Neutral
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Card layouts for unsafe-driving events. Every variant applies the caller's modifier to its inner
 * row, not to the card, so the modifier sizes and positions the row only.
 */
object UnsafeEventCarouselCard {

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

                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    UnsafeEventIcon(Alignment.Top, event.type.iconId, GLUiTheme.colors.onPrimarySurface)
                    Element.Space.Horizontal.Md()
                    UnsafeEventBody(eventName = event.name, eventDescription = event.description)

                    // The alert column shows only for a non-empty alert. The check also lets
                    // event.alert be passed below as a non-null value.
                    if (!event.alert.isNullOrEmpty()) {
                        Column(
                            modifier = Modifier
                                .wrapContentSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.End,
                        ) {
                            // A high-speed event gets the alert badge; any other gets the neutral
                            // badge with the same text.
                            if (isHighSpeed) {
                                UnsafeEventAlertBadge(event.alert)
                            } else {
                                Element.Badge.Neutral(event.alert)
                            }

                            // Information shows only inside the alert column, so with no alert it
                            // is never shown, even if set.
                            if (!event.information.isNullOrEmpty()) {
                                Element.Text.Body2(event.information)
                            }
                        }
                    }
                }

                // Only this variant ends with Sm spacing; the other two end with Md.
                Element.Space.Vertical.Sm()
            }
        }
    }

    @Composable
    fun Generic(
        modifier: Modifier = Modifier,
        event: Event,
    ) {
        // Only this variant sets its own content padding of md; the others use the card's default.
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
