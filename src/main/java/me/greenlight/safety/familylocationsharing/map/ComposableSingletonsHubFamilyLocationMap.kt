/*
 * Holds one shared composable lambda that shows the map pill button's caption, so callers reuse
 * that single instance across compositions.
 */
package me.greenlight.safety.familylocationsharing.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.familylocationsharing.R
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsHubFamilyLocationMapKt {
    @JvmField
    val `lambda-1` =
        composableLambdaInstance(
            -60856905,
            false,
            @Composable {
                // The label is read from string resources, so it follows the device locale.
                Element.Text.Caption(
                    stringResource(R.string.map_pill_button),
                )
            },
        )
}
