/*
 * Holds fixed composable lambdas that render TransferMoneyContent with sample data: lambda_1
 * builds the amount choices and two animation values, then passes them in along with nulls, fixed
 * labels, flags and empty callbacks, and lambda_2 shows it inside Screen.
 */
@file:Suppress("ktlint", "detekt")

package me.greenlight.movemoney.v3.transfer

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.ui.Screen
import java.math.BigDecimal

internal object `ComposableSingletons$TransferMoneyScreenKt` {
    /**
     * Arguments are passed by position, so their order must match TransferMoneyContent's
     * parameters; the custom amount starts at zero and one list argument is empty.
     */
    internal val lambda_1: @Composable () -> Unit = {
        // Available amounts for transfer
        val availableAmounts = persistentListOf(
            SelectableAmount.Five,
            SelectableAmount.Ten,
            SelectableAmount.Fifteen,
            SelectableAmount.Twenty,
            SelectableAmount.Fifty,
            SelectableAmount.Custom(BigDecimal.ZERO)
        )
        val sourceAccountsBalanceDraw = remember {
            // remember keeps one Animatable starting at 0f across recompositions, so an animation
            // run on it is not reset.
            Animatable(initialValue = 0f)
        }
        val sourceAccountsSelectedAlpha = remember {
            Animatable(initialValue = 0f)
        }
        TransferMoneyContent(
            Modifier.fillMaxSize(),
            availableAmounts,
            null,
            null,
            null,
            "Select balance",
            null,
            null,
            "Transfer",
            true,
            false,
            null,
            true,
            null,
            persistentListOf(),
            "⏳ Funds will be available in your Parent's Wallet in " +
                "3-4 business days",
            sourceAccountsBalanceDraw,
            sourceAccountsSelectedAlpha,
            null,
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { }
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Screen(content = lambda_1)
    }
}
