package me.greenlight.ssg.save.goal.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.shimmer

/**
 * Width and height of the circular placeholder at the top, so the blocks below start this far down
 * plus the Md space.
 */
private val PROGRESS_ANIMATION_SIZE = 112.dp

// Loading placeholder for the screen, built from shimmer blocks.
@Composable
private fun Loading() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = screenHorizontalPadding())
            .semantics { contentDescription = "Loading" },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .size(PROGRESS_ANIMATION_SIZE)
                .clip(CircleShape)
                .shimmer()
        )
        Element.Space.Vertical.Md()
        Component.rectangleShimmerItem(Modifier.width(80.dp).height(16.dp))
        Element.Space.Vertical.Sm()
        Component.rectangleShimmerItem(Modifier.width(167.dp).height(32.dp))
        Element.Space.Vertical.Sm()
        Component.rectangleShimmerItem(Modifier.width(112.dp).height(16.dp))
        Element.Space.Vertical.Xl()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With equal weights, the two blocks split the width left after the Md space evenly.
            Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(48.dp).weight(1f))
            Element.Space.Horizontal.Md()
            Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(48.dp).weight(1f))
        }
        Element.Space.Vertical.Lg()
        Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(78.dp))
        Element.Space.Vertical.Lg()
        Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(48.dp))
        Element.Space.Vertical.Lg()
        // The full-width Box keeps this block at the start edge instead of being centred by the
        // Column's CenterHorizontally.
        Box(modifier = Modifier.fillMaxWidth()) {
            Component.rectangleShimmerItem(Modifier.width(115.dp).height(20.dp))
        }
        Element.Space.Vertical.Xl()
        // Three identical rows; each one, the last included, is followed by an Lg space.
        repeat(3) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Component.rectangleShimmerItem(Modifier.width(147.dp).height(20.dp))
                    Element.Space.Vertical.Sm()
                    Component.rectangleShimmerItem(Modifier.width(96.dp).height(15.dp))
                }
                // Takes all remaining width so the trailing block sits at the end edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                Component.rectangleShimmerItem(Modifier.width(85.dp).height(28.dp))
            }
            Element.Space.Vertical.Lg()
        }
    }
}
