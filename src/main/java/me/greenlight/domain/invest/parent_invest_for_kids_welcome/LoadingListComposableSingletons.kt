/*
 * Holds one prebuilt composable lambda that renders LoadingList with no arguments, so callers
 * reuse a single instance.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$LoadingListKt` {
    /**
     * Built on first access to the object and shared by every reader afterwards.
     */
    internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        256213916,
        false
    ) @Composable {

        LoadingList()
    } as Function2<Composer, Int, Unit>
}
