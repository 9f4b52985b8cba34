/*
 * Keeps one sample composable that draws PlaceAlertMapSection with fixed data. It is created once
 * through composableLambdaInstance and cast to the Composer-and-Int function shape that callers
 * invoke. It builds a sample address and a view state, then passes both along with no-op
 * callbacks.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewState

object ComposableSingletonsPlaceAlertSetRadiusScreenKt {

    /** `@Composable () -> Unit` */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(465820577, false, @Composable {
            // sample data
            val address = AutocompleteAddress(
                latitude = 1.35,
                longitude = 103.87,
                placeLabel = "Home",
                addressLabel = "Home",
                formattedAddress = "Home"
            )

            // The state's selected address sits at 0.0, 0.0 with only coordinates set, while the
            // address passed first sits at 1.35, 103.87 with all three labels set.
            val dummyState = PlaceAlertSetRadiusViewState(
                selectedAddress = AutocompleteAddress(latitude = 0.0, longitude = 0.0)
            )

            PlaceAlertMapSection(
                address,
                { _, _ -> },
                {},
                dummyState,
                {},
                {}
            )
        }) as Function2<Composer, Int, Unit>
}
