/*
 * Provides two shared composable lambdas that render LocationPillbox, one with stateLocated and
 * one with stateLocating, so each fixed state has a single reusable instance.
 */
package me.greenlight.safety.familylocationsharing.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsLocationPillBoxKt {
    @JvmField
    val `lambda-1` =
        composableLambdaInstance(
            2118441661,
            false,
            @Composable {
                LocationPillbox(
                    state = stateLocated,
                )
            },
        )

    /**
     * Same shape as lambda-1; only the pillbox state passed in differs.
     */
    @JvmField
    val `lambda-2` =
        composableLambdaInstance(
            -49714346,
            false,
            @Composable {
                LocationPillbox(
                    state = stateLocating,
                )
            },
        )
}
