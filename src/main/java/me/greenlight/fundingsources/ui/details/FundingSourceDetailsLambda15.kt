/*
 * Calls Screen with ComposableSingletonsFundingSourceDetailsScreen.lambda8 as its content, adding
 * nothing else around it.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

internal object FundingSourceDetailsLambda15 {
    @Composable
    fun invoke() {
        Screen(
            content = ComposableSingletonsFundingSourceDetailsScreen.lambda8
        )
    }
}
