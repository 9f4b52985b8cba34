/*
 * Stores two sample renderings of the bank-verification bottom sheet's Content that share the same
 * text and no-op callbacks and differ only in isLoading. Each rendering is wrapped by
 * ColorPreviewTable.Vertical at a fixed height of 600 dp. The odd-numbered lambdas have a
 * ColumnScope receiver, so they can only be invoked with a column scope, and
 * ColorPreviewTable.Vertical takes them through its preview parameter.
 */
package me.greenlight.movemoney.v2.addmoney

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import me.greenlight.ui.ColorPreviewTable

internal object `ComposableSingletons$PlaidVerificationBottomSheet_uiKt` {
    /**
     * isLoading is false here, and this is the only difference from lambda_3.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Content(
            modifier = Modifier,
            title = "Reconnect your bank account",
            description = "Your bank account is disconnected. To increase your load limit, please verify your account. You can use Plaid to reconnect and access your funds instantly.",
            confirmLabel = "Verify now",
            dismissLabel = "Add money now and verify later",
            isLoading = false,
            onConfirmClick = {  },
            onDismissClick = {  },
        )
    }

    /**
     * The height is fixed at 600 dp, the same as in lambda_4, so both states render in equal space
     * for side-by-side comparison.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ColorPreviewTable.Vertical(
            preview = lambda_1,
            modifier = Modifier
                .height(600.dp),
        )
    }

    /**
     * Same text as lambda_1 but with isLoading set to true, so the loading variant can be checked
     * against the idle one.
     */
    internal val lambda_3: @Composable ColumnScope.() -> Unit = {
        Content(
            modifier = Modifier,
            title = "Reconnect your bank account",
            description = "Your bank account is disconnected. To increase your load limit, please verify your account. You can use Plaid to reconnect and access your funds instantly.",
            confirmLabel = "Verify now",
            dismissLabel = "Add money now and verify later",
            isLoading = true,
            onConfirmClick = {  },
            onDismissClick = {  },
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        ColorPreviewTable.Vertical(
            preview = lambda_3,
            modifier = Modifier
                .height(600.dp),
        )
    }
}
