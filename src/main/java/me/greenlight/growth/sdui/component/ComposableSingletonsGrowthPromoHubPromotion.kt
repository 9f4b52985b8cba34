/*
 * Holds two ready-made composable lambdas that preview promo rows. lambda1 stacks three
 * GrowthPromoHubPromotion rows, separated by dividers, in a column aligned top and start. lambda2
 * places lambda1 inside a full-width elevated card that is only as tall as its content.
 */
package me.greenlight.growth.sdui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration

internal object ComposableSingletonsGrowthPromoHubPromotion {
    /**
     * The BoxScope receiver lets this lambda be passed directly as the card's content in lambda2.
     */
    val lambda1: @Composable BoxScope.() -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            GrowthPromoHubPromotion(title = "Level up", description = "Level up for a free bagel", labelText = "Use by July 31, 2023") {}
            Divider()
            // Each row differs in its visual: the first uses the defaults, this one passes
            // Icon.Clock, and the next passes Illustration.StarTeal.
            GrowthPromoHubPromotion(title = "Promo title", description = "Promo description", labelText = "Use by July 25, 2023", iconType = Icon.Clock) {}
            Divider()
            GrowthPromoHubPromotion(title = "1 Year free", description = "Give a free", labelText = "Use by July 19, 2023", illustration = Illustration.StarTeal) {}
        }
    }


    /**
     * Object properties initialize in declaration order, so lambda2 must stay below lambda1 to see
     * it assigned.
     */
    val lambda2: @Composable () -> Unit = {
        Element.Card.Elevated(modifier = Modifier.fillMaxWidth().wrapContentHeight(), content = lambda1)
    }
}
