package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun UnsafeEventCarouselCardItem(modifier: Modifier = Modifier, event: Event) {
    // Each event type picks one card variant; any type not listed falls to the else branch and
    // draws no card, because the value of this when is never used.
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

        // Both speeding levels share the Speeding card, and only isHighSpeed tells mild from high.
        EventType.MILD_SPEEDING -> UnsafeEventCarouselCard.Speeding(
            modifier = modifier, event = event, isHighSpeed = false,
        )

        EventType.HIGH_SPEEDING -> UnsafeEventCarouselCard.Speeding(
            modifier = modifier, event = event, isHighSpeed = true,
        )

        // UNKNOWN still shows the Generic card instead of being dropped.
        EventType.UNKNOWN -> UnsafeEventCarouselCard.Generic(modifier, event)
        else -> null
    }
}

@Preview
@Composable
fun UnsafeEventCarouselCardsPreview() = GLUiTheme {
}
