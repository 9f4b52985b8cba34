package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

private val UnsafeEventCarouselCardPreview = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(16.dp),
    ) {
        // Builds one card for each EventType value, so a newly added type appears here without
        // editing the preview.
        EventType.values().forEach {
            UnsafeEventCarouselCardItem(
                modifier = Modifier,
                event = getEventForType(LocalContext.current, it),
            )
            // The spacer follows every card, including the last one.
            Element.Space.Vertical.Md()
        }
    }
}
