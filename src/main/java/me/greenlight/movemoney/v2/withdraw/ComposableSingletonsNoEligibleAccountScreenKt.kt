/*
 * Keeps two shared composable lambdas for the no-eligible-account screen. lambda_1 draws
 * NoEligibleAccountScreen with fixed text, one section listing two bank accounts, no-op callbacks
 * and a full-size modifier. lambda_2 hosts that content inside Screen.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.movemoney.v2.withdraw.data.Section
import me.greenlight.movemoney.v2.withdraw.data.SectionList
import me.greenlight.ui.Screen

@Suppress("TestFunctionName")
object `ComposableSingletons$NoEligibleAccountScreenKt` {
    @JvmField
    var lambda_1: @Composable() (() -> Unit) = composableLambdaInstance(-1948617675, false) @Composable {
        // The text passed after the body text repeats the end of that body text word for word.
        // Both callbacks do nothing, so tapping the link or the "Ok" button has no effect here.
        NoEligibleAccountScreen("We can’t do that right now",
                "You can only transfer funds to linked accounts added over 30 days ago", SectionList(null, listOf(Section("Your linked accounts", null, listOf(Account.Bank("suntrust_checking", Account.Image.Icon("ic_bank"), "Suntrust Checking", "***0334", Account.Balance("100.00", "USD"), null, "Available to transfer: $100", Account.Status.Active, true), Account.Bank("suntrust_savings", Account.Image.Icon("ic_bank"), "Suntrust Savings", "***0335", Account.Balance("100.00", "USD"), null, "Available to transfer: $100", Account.Status.Active, true))))),
                "What can you do now?",
                "If you need to transfer funds to a bank account immediately, you can contact our customer service team",
                "contact our customer service team", "Ok", {}, {}, Modifier.fillMaxSize())
    } as @Composable() (() -> Unit)
    @JvmField
    var lambda_2: @Composable() (() -> Unit) = composableLambdaInstance(-854379077, false) @Composable {
        Screen(content = getLambda_1())
    } as @Composable() (() -> Unit)
    internal fun getLambda_1(): @Composable() (() -> Unit) {
        return lambda_1
    }
    internal fun getLambda_2(): @Composable() (() -> Unit) {
        return lambda_2
    }
}
