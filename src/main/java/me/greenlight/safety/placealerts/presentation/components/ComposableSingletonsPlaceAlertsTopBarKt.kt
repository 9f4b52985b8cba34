/*
 * Holds two shared composable lambdas, each built once through composableLambdaInstance and cast
 * to the Composer-and-Int function shape. Both draw PlaceAlertsTopBar with a fixed title and a
 * back action that does nothing.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsPlaceAlertsTopBarKt {

    /** lambda-1: PlaceAlertsTopBar preview */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1989823493, false, @Composable {
            PlaceAlertsTopBar(
                title = "Place alerts",
                onTopBarBackClicked = {}
            )
        }) as Function2<Composer, Int, Unit>

    /** lambda-2: PlaceAlertsTopBar preview */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-37459045, false, @Composable {
            // Same call as lambda_1; only the key passed to composableLambdaInstance differs,
            // which keeps the two lambdas distinct.
            PlaceAlertsTopBar(
                title = "Place alerts",
                onTopBarBackClicked = {}
            )
        }) as Function2<Composer, Int, Unit>
}
