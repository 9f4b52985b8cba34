/*
 * Renders the select-account screen with fixed sample content, for previewing its layout without
 * real data. The lambda builds two sections that each hold one account. The first account shows an
 * icon image and the second an avatar image built from a name, with the avatar's other two fields
 * left null, so both image kinds appear. The section list is converted to an immutable list before
 * it is passed to the screen. The account-click and back callbacks are empty, so tapping in the
 * preview does nothing.
 */
package me.greenlight.movemoney.v3.transfer.selectaccount

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList
import me.greenlight.movemoney.data.ImageDTO

/**
 * Because this is an object, the lambda is built once and shared by every caller. The property is
 * an internal var, so code in the same module can replace the preview content, and the next reader
 * then sees the new lambda instead of the sample screen.
 */
object ComposableSingletonsSelectTransferAccountScreen {

    // Preview content of the select-account screen with sample sections
    internal var `lambda-1`: @Composable () -> Unit = {
        SelectTransferAccountScreen(
                title = "Move money to",
                sections =
                        listOf(
                                        AccountsSection(
                                                title = "Your Balances",
                                                accounts =
                                                        listOf(
                                                                SelectableAccount(
                                                                        "",
                                                                        "U.S.Bank Checking •••• 1234",
                                                                        "$3663.45",
                                                                        null,
                                                                        ImageDTO.Icon("ic_bank"))),
                                        ),
                                        AccountsSection(
                                                title = "Katherine's balances",
                                                accounts =
                                                        listOf(
                                                                SelectableAccount(
                                                                        "",
                                                                        "U.S.Bank Checking",
                                                                        "$3663.45",
                                                                        null,
                                                                        ImageDTO.Avatar(
                                                                                null,
                                                                                "Katherine",
                                                                                null))),
                                        )
                                )
                                .toImmutableList(),
                onAccountClick = {},
                onBackClick = {},
        )
    }
}
