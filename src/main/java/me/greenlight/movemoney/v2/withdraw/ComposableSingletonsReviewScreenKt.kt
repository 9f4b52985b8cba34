/*
 * Builds four shared composable lambdas for the review step. lambda_4 is the whole ReviewScreen:
 * lambda_2 and lambda_3 are passed in as slot content, along with fixed text, a no-op callback and
 * false. lambda_1 shows SelectedDestination on its own.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.movemoney.ui.AccountInfo
import me.greenlight.movemoney.v2.withdraw.data.Account

@Suppress("TestFunctionName")
object `ComposableSingletons$ReviewScreenKt` {
    @JvmField
    var lambda_4: @Composable() (() -> Unit) = composableLambdaInstance(-798846929, false) @Composable {
        ReviewScreen(getLambda_2(),
                getLambda_3(),
                "Withdraw", "This transfer will take 1–3 business days",
                "Transfer money to", {}, false)
    } as @Composable() (() -> Unit)
    @JvmField
    var lambda_2: @Composable() (() -> Unit) = composableLambdaInstance(-870713632, false) @Composable {
        // This fills the source-account slot with an avatar built from a first and last name (no
        // image, given as null), a wallet name and an available-amount line.
        AccountInfo(Account.Image.Avatar(null, "John", "Smith"), "Parent Wallet", "Available to transfer: $40",
                null)
    } as @Composable() (() -> Unit)
    @JvmField
    var lambda_3: @Composable() (() -> Unit) = composableLambdaInstance(-1573309471, false) @Composable {
        // This is the destination slot content. It uses SelectedDestination's shortest form, with
        // no modifier or click callback.
        SelectedDestination(Account.Bank("suntrust_checking", Account.Image.Icon("ic_bank"), "Suntrust Checking",
                "***0334", Account.Balance("100.00", "USD"), null, "Available to transfer: $100", Account.Status.Active,
                true))
    } as @Composable() (() -> Unit)
    @JvmField
    var lambda_1: @Composable() (() -> Unit) = composableLambdaInstance(-746690917, false) @Composable {
        // This uses the same bank account as lambda_3, but passes a 16 dp padding modifier and an
        // empty click handler.
        SelectedDestination(Account.Bank("suntrust_checking", Account.Image.Icon("ic_bank"), "Suntrust Checking",
                "***0334", Account.Balance("100.00", "USD"), null, "Available to transfer: $100", Account.Status.Active,
                true), Modifier.padding(16.dp), {})
    } as @Composable() (() -> Unit)
    internal fun getLambda_3(): @Composable() (() -> Unit) {
        return lambda_3
    }
    internal fun getLambda_1(): @Composable() (() -> Unit) {
        return lambda_1
    }
    internal fun getLambda_4(): @Composable() (() -> Unit) {
        return lambda_4
    }
    internal fun getLambda_2(): @Composable() (() -> Unit) {
        return lambda_2
    }
}
