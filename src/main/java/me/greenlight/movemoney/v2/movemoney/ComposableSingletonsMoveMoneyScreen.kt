/*
 * Two composable lambdas are held as fixed values, and the second wraps the first in Screen. The
 * first builds a five-preset-plus-custom amount list, a bank source account and a parent wallet
 * destination. It passes them to MoveMoneyContent along with two freshly remembered shake
 * controllers and do-nothing callbacks. Data flows one way from these literals into
 * MoveMoneyContent, and nothing is read back. The only state is the two shake controllers, which
 * are remembered per composition.
 */
package me.greenlight.movemoney.v2.movemoney

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.math.BigDecimal

import kotlinx.collections.immutable.toImmutableList

import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.rememberShakeController

/**
 * Because the lambdas are vals of an object, every reference to them yields the same instance
 * instead of a new lambda per use.
 */
object `ComposableSingletons$MoveMoneyScreenKt` {
    /**
     * Five is both the selected amount and the first list entry. The Custom entry starts at
     * BigDecimal.ZERO while customAmount is null, and with minAmount and maxAmount null no bounds
     * are passed. The two rememberShakeController calls give the from and to rails separate
     * controllers. onActivateInstantPayClicked is null rather than an empty lambda, unlike the
     * other handlers.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val modifier = Modifier.fillMaxSize()
        val selectableAmounts = listOf(
            SelectableAmount.Five,
            SelectableAmount.Ten,
            SelectableAmount.Fifteen,
            SelectableAmount.Twenty,
            SelectableAmount.Fifty,
            SelectableAmount.Custom(value = BigDecimal.ZERO),
        ).toImmutableList()

        val selectedAmount = SelectableAmount.Five

        val fromAccount = AccountDTO.BankAccount(
            type = "BANK_ACCOUNT",
            id = "1",
            icon = ImageDTO.Icon(name = "ic_bank"),
            name = "JPMORGAN CHASE SAVINGS",
            mask = "****0953",
            balance = AmountDTO(
                currency = "USD",
                amount = BigDecimal(200.0),
            ),
            preferred = true,
            deletable = false,
            accountNumber = 12345,
            description = "JPMORGAN CHASE ****0953",
            availableBalance = AmountDTO(
                currency = "USD",
                amount = BigDecimal(200.0),
            ),
            transferLimit = AmountDTO(
                currency = "USD",
                amount = BigDecimal(5.0),
            ),
            transferAccessibilityLabel = "Please enter $5.00 or more",
            status = "ACTIVE",
            categoryDescription = "Preferred account",
            selectable = true,
        )

        MoveMoneyContent(
            selectableAmounts = selectableAmounts,
            selectedAmount = selectedAmount,
            minAmount = null,
            maxAmount = null,
            title = "Select balance",
            fromAccount = fromAccount,
            toAccount = AccountDTO.PrepaidParentAccount(
                type = "PARENT_ACCOUNT",
                id = "2",
                icon = ImageDTO.Avatar(null, firstName = "John", lastName = "Smith"),
                name = "Parent's Wallet",
                mask = "1173674",
                balance = AmountDTO(
                    currency = "USD",
                    amount = BigDecimal(200.0),
                ),
                description = "Parent's Wallet",
                balanceDescription = "$200.00",
            ),
            fromRailsShakeController = rememberShakeController(),
            toRailsShakeController = rememberShakeController(),
            cta = "Send",
            isFromRailsVisible = false,
            borderColor = null,
            backgroundColor = null,
            editable = true,
            customAmount = null,
            onFromRailsClicked = { },
            onToRailsClicked = { },
            onAmountSelected = { _ -> },
            onEditCustomAmount = { },
            onProceedTransfer = { },
            onOverlayClicked = { },
            onCustomAmountChanged = { _ -> },
            onCloseClicked = { },
            onBlockAndReplace = { },
            onActivateInstantPayClicked = null,
            onBuyInsuranceClicked = { },
            onRemoveInsuranceClicked = { },
            onInstantFundItemClicked = { _ -> },
            modifier = modifier,
        )
    }

    /**
     * Object properties initialize in declaration order, so lambda-1 is already set when this val
     * captures it as Screen's content.
     */
    internal val `lambda-2`: @Composable () -> Unit = { Screen(content = `lambda-1`) }
}
