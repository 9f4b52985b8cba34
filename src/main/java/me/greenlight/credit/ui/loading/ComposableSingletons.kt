/*
 * Caches the composable lambdas that show ListLoading and ListLoadingWithHeader, created once when
 * ListLoadingKt is first accessed, so each use gets the same lambda instance.
 */
package me.greenlight.credit.ui.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    // Cached preview content lambdas for ListLoading.kt
    object ListLoadingKt {
        internal var `lambda-1`: @Composable () -> Unit =
            composableLambdaInstance(1329834779, false, @Composable { ListLoading() }) as @Composable () -> Unit
        internal var `lambda-2`: @Composable () -> Unit =
            composableLambdaInstance(893390504, false, @Composable { ListLoadingWithHeader() }) as @Composable () -> Unit
    }
}
