package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.token.GLUiTheme

/**
 * Renders five SDUiAccountBalance rows in a VerticalList padded on every side by
 * GLUiTheme.spacing.md; all rows reuse the id "accountBalance" and the "ic_card" icon. Three rows
 * show "Family Cash Card" at "$4,562.45" with "Current balance": one plain, one adding "neutral"
 * with "Payment due", and one adding "negative" with "Payment late". Two rows show "Investing" at
 * "$125.45", pairing a signed change line with a matching icon and color string. These are "+$8.18
 * (+6.39%)" with "ic_triangle_up_filled" and "onPositiveAsset", and "-$8.18 (-6.39%)" with
 * "ic_triangle_down_filled" and "onNegativeAsset". This block backs lambda_1.
 */
@Suppress("NonSkippableComposable", "PackageNaming", "ClassName", "ViewModelForwarding")
internal val ComposableSingletonsSDUiAccountBalanceKt1: @Composable () -> Unit = {
    VerticalList(
        id = "preview",
        listIsLoading = false,
        components = listOf(
            SDUiAccountBalance(
                "accountBalance",
                "ic_card",
                "Family Cash Card",
                "$4,562.45",
                "Current balance",
                null,
                null,
                null,
                null,
                null,
            ),
            SDUiAccountBalance(
                "accountBalance",
                "ic_card",
                "Family Cash Card",
                "$4,562.45",
                "Current balance",
                null,
                null,
                "neutral",
                "Payment due",
                null,
            ),
            SDUiAccountBalance(
                "accountBalance",
                "ic_card",
                "Family Cash Card",
                "$4,562.45",
                "Current balance",
                null,
                null,
                "negative",
                "Payment late",
                null,
            ),
            SDUiAccountBalance(
                "accountBalance",
                "ic_card",
                "Investing",
                "$125.45",
                "+$8.18 (+6.39%)",
                "ic_triangle_up_filled",
                "onPositiveAsset",
                null,
                null,
                null,
            ),
            SDUiAccountBalance(
                "accountBalance",
                "ic_card",
                "Investing",
                "$125.45",
                "-$8.18 (-6.39%)",
                "ic_triangle_down_filled",
                "onNegativeAsset",
                null,
                null,
                null,
            ),
        )
    ).Ui(
        modifier = Modifier.padding(
            all = GLUiTheme.spacing.md
        )
    )
}
