/*
 * Holds two parameterless composable lambdas that show EnterAmountScreen with fixed sample text
 * and empty callbacks. They differ only in the feedback they pass: the first passes a
 * minimum-amount message and no disclaimer, and the second passes no message and an
 * available-to-transfer disclaimer.
 */
package me.greenlight.movemoney.ui.enteramount

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO

internal object `ComposableSingletons$EnterAmountScreenKt` {
    val lambda_1: @Composable () -> Unit = {
        EnterAmountScreen(
            "Enter amount",
            "0",
            "Done",
            {},
            {},
            {},
            {},
            "Please enter $1.00 or more",
            null,
            remember { Animatable(0f) },
            Modifier.fillMaxSize(),
        )
    }

    val lambda_2: @Composable () -> Unit = {
        EnterAmountScreen(
            "Enter amount",
            "0",
            "Done",
            {},
            {},
            {},
            {},
            null,
            TransferMoneyDTO.Disclaimer.Amount("secondary", true, "ic_info_circle_filled", "Available to transfer", "$100", null),
            remember { Animatable(0f) },
            Modifier.fillMaxSize(),
        )
    }
}
