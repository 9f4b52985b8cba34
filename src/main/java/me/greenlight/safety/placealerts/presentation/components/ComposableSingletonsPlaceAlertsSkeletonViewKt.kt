/*
 * Holds one shared composable lambda, built once through composableLambdaInstance, that draws
 * PlaceAlertsSkeletonView with its default arguments; the cast gives it the Composer-and-Int
 * function shape that callers invoke.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsPlaceAlertsSkeletonViewKt {

    /** lambda-1: PlaceAlertsSkeletonView preview */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1741232505, false, @Composable {
            PlaceAlertsSkeletonView()
        }) as Function2<Composer, Int, Unit>
}
