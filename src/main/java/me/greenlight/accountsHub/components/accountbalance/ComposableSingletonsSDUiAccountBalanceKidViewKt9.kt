package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

/**
 * Shows lambda_3, the four-card VerticalList, as the light content of a horizontal
 * ColorPreviewTable, and serves as the block behind lambda_4.
 */
@Suppress("NonSkippableComposable", "PackageNaming", "ClassName", "ViewModelForwarding")
internal val ComposableSingletonsSDUiAccountBalanceKidViewKt9: @Composable () -> Unit = {
    ColorPreviewTable.Horizontal(
        light = ComposableSingletonsSDUiAccountBalanceKidViewKt.lambda_3
    )
}
