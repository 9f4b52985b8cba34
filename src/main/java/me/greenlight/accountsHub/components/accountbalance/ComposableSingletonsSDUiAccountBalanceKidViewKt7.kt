package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

/**
 * Shows lambda_1 as the light content of a horizontal ColorPreviewTable, and serves as the block
 * behind lambda_2 in the singleton object.
 */
@Suppress("NonSkippableComposable", "PackageNaming", "ClassName", "ViewModelForwarding")
internal val ComposableSingletonsSDUiAccountBalanceKidViewKt7: @Composable () -> Unit = {
    ColorPreviewTable.Horizontal(
        light = ComposableSingletonsSDUiAccountBalanceKidViewKt.lambda_1
    )
}
