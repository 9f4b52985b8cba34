/*
 * Keeps fixed composable lambdas that render the add-money screen with sample data in three
 * states: a filled-in form, a connection error and a general error. Each state comes as a pair.
 * The odd-numbered lambda draws the content alone, and the next even-numbered lambda hands that
 * same stored lambda to Screen as its content, so both members of a pair show identical data.
 */
package me.greenlight.movemoney.v2.addmoney

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.math.BigDecimal

import kotlinx.collections.immutable.persistentListOf

import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.error.ErrorMessage
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.DisclaimerDTO
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.component.General
import me.greenlight.ui.util.UiMessage

internal object `ComposableSingletons$AddMoneyScreenKt` {
    /**
     * Every argument is passed by position, so this order must follow AddMoneyScreenContent's
     * parameter order exactly. Where neighbouring slots share a type, such as the Strings, the two
     * Booleans or the many empty callbacks, a reordered signature would still compile but feed
     * values to the wrong parameters. The amount list holds five fixed amounts plus a Custom entry
     * at zero, with Five pre-selected. The bank account has 200 in both balances against a 5
     * minimum, so the sample sits well above the limit its text states.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AddMoneyScreenContent(
            persistentListOf(
                SelectableAmount.Five,
                SelectableAmount.Ten,
                SelectableAmount.Fifteen,
                SelectableAmount.Twenty,
                SelectableAmount.Fifty,
                SelectableAmount.Custom(BigDecimal.ZERO),
            ),
            SelectableAmount.Five,
            AccountDTO.BankAccount(
                id = "1",
                name = "JPMORGAN CHASE SAVINGS",
                type = "BANK_ACCOUNT",
                image = ImageDTO.Icon("ic_bank"),
                description = "JPMORGAN CHASE ****0953",
                enabled = true,
                sufficientBalance = true,
                selected = false,
                bankId = 12345,
                accountNumber = "****0953",
                status = "ACTIVE",
                reason = "Preferred account",
                actualBalance = AmountDTO(
                    currencyCode = "USD",
                    value = BigDecimal(200.0),
                ),
                availableBalance = AmountDTO(
                    currencyCode = "USD",
                    value = BigDecimal(200.0),
                ),
                minimumAmount = AmountDTO(
                    currencyCode = "USD",
                    value = BigDecimal(5.0),
                ),
                loadLimits = "Please enter $5.00 or more",
            ),
            AccountDTO.PrepaidParentAccount(
                id = "2",
                name = "Parent's Wallet",
                type = "PARENT_ACCOUNT",
                image = ImageDTO.Avatar(
                    null,
                    firstName = "John",
                    lastName = "Smith",
                ),
                description = "Parent's Wallet",
                availableBalance = AmountDTO(
                    currencyCode = "USD",
                    value = BigDecimal(200.0),
                ),
                formattedBalance = "$200.00",
                childId = "1173674",
            ),
            UiMessage("Insufficient funds"),
            "Select balance",
            rememberShakeController(),
            rememberShakeController(),
            persistentListOf(
                ErrorMessage("Please enter $5.00 or more", null, null),
            ),
            "Next",
            true,
            false,
            { },
            { },
            { },
            Modifier.fillMaxSize(),
            "⏳ Funds will be available in your Parent's Wallet in 3-4 business days",
            DisclaimerDTO(
                color = "secondary",
                icon = "ic_info",
                text = "Funds will be available in your Parent's Wallet in 3-4 business days",
                linkCta = "Learn more",
                linkUrl = "https://www.google.com",
            ),
            null,
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            null,
            { },
            { },
            { },
            { },
        )
    }

    /**
     * Wraps the filled-form lambda in Screen by reusing the stored instance rather than building a
     * new one.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Screen(content = lambda_1)
    }

    /**
     * Connection error state that fills the whole space; both its main and secondary actions are
     * no-ops, so tapping either does nothing.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Component.Error.Connection(
            onMainAction = { },
            onSecondaryAction = { },
            modifier = Modifier.fillMaxSize(),
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Screen(content = lambda_3)
    }

    /**
     * General error state; its three callbacks are all no-ops passed by position, so which action
     * each one stands for depends on Component.Error.General's parameter order.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Component.Error.General(
            { },
            { },
            { },
            modifier = Modifier.fillMaxSize(),
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        Screen(content = lambda_5)
    }
}
