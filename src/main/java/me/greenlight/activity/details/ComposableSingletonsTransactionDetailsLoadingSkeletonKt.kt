/*
 * Holds one shared composable lambda that draws the transaction details loading skeleton stretched
 * to fill all the space its parent allows.
 */
package me.greenlight.activity.details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsTransactionDetailsLoadingSkeletonKt {
    internal val `lambda-1`: @Composable () -> Unit =
        {
            TransactionDetailsLoadingSkeleton(modifier = Modifier.fillMaxSize())
        }
}
