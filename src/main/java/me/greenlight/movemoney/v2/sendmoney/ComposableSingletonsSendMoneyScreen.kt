/*
 * Holds four composable lambdas that draw sample send money screens. One shows a filled-in form
 * and one shows a loading skeleton, and each of these also has a version wrapped in Screen.
 * lambda2 and lambda4 pass lambda1 and lambda3 as Screen content, so an edit to an inner lambda
 * changes both versions. Kotlin creates these vals once, when the object is first accessed.
 */
package me.greenlight.movemoney.v2.sendmoney

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.math.BigDecimal

import kotlinx.collections.immutable.toImmutableList

import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.ui.LoadingSkeleton
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.rememberShakeController

// Sample content for the send money screen and its loading state.
object ComposableSingletonsSendMoneyScreen {

    /**
     * Draws a form with six amount choices: five fixed amounts and a Custom set to zero. Five is
     * preselected. A bank account and a parent wallet are filled in, no dependent account is
     * chosen, submit is disabled, and no error is shown. The bank account's 5.00 minimum matches
     * its message. The null and the empty lambdas after isTopBalanceEnabled are passed by
     * position, so they must stay in SendMoneyContent's parameter order; if that order changes,
     * they land on other parameters.
     */
    internal val lambda1: @Composable () -> Unit = {
        SendMoneyContent(
            amountGridSelecteditems = listOf(
                SelectableAmount.Five,
                SelectableAmount.Ten,
                SelectableAmount.Fifteen,
                SelectableAmount.Twenty,
                SelectableAmount.Fifty,
                SelectableAmount.Custom(value = BigDecimal.ZERO),
            ).toImmutableList(),
            amountGridSelectedAmount = SelectableAmount.Five,
            amountGridConfiguration = null,
            transferFromLabel = "Select an account",
            selectedBankAccount = AccountDTO.BankAccount(
                id = "1",
                name = "JPMORGAN CHASE SAVINGS",
                type = "BANK_ACCOUNT",
                image = ImageDTO.Icon(
                    name = "ic_bank",
                ),
                subtitle = "JPMORGAN CHASE ****0953",
                active = true,
                ready = true,
                highlight = false,
                institutionId = 12345,
                maskNumber = "****0953",
                state = "ACTIVE",
                description = "Preferred account",
                balance = AmountDTO(currency = "USD", amount = BigDecimal(200.0)),
                available = AmountDTO(currency = "USD", amount = BigDecimal(200.0)),
                minimum = AmountDTO(currency = "USD", amount = BigDecimal(5.0)),
                message = "Please enter $5.00 or more",
            ),
            selectedDependentAccount = null,
            selectedPrepaidParentAccount = AccountDTO.PrepaidParentAccount(
                id = "2",
                name = "Parent's Wallet",
                type = "PARENT_ACCOUNT",
                image = ImageDTO.Avatar(url = null, firstName = "John", lastName = "Smith"),
                description = "Parent's Wallet",
                balance = AmountDTO(currency = "USD", amount = BigDecimal(200.0)),
                formattedBalance = "$200.00",
                parentId = "1173674",
            ),
            shakeController = rememberShakeController(),
            errorShakeController = rememberShakeController(),
            submitText = "Send",
            isSubmitEnabled = false,
            errorMessage = null,
            errorLabel = null,
            isTopBalanceEnabled = true,
            null,
            modifier = Modifier.fillMaxSize(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            null,
            {},
            {},
            {},
        )
    }

    /**
     * Wraps the form from lambda1 in Screen.
     */
    internal val lambda2: @Composable () -> Unit = {
        Screen(
            content = lambda1,
        )
    }

    /**
     * Shows only the loading skeleton, sized to fill the whole screen.
     */
    internal val lambda3: @Composable () -> Unit = {
        LoadingSkeleton(
            modifier = Modifier.fillMaxSize(),
        )
    }

    /**
     * Wraps the skeleton from lambda3 in Screen, in the same way lambda2 wraps the form.
     */
    internal val lambda4: @Composable () -> Unit = {
        Screen(
            content = lambda3,
        )
    }
}
