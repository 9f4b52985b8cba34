package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Draws lambda_1, the padded balance list, on a Surface colored with
 * GLUiTheme.colors.screenSurface, and serves as the block behind lambda_2.
 */
@Suppress("NonSkippableComposable", "PackageNaming", "ClassName", "ViewModelForwarding")
internal val ComposableSingletonsSDUiAccountBalanceKt2: @Composable () -> Unit = {
    Surface(
        color = GLUiTheme.colors.screenSurface,
        content = ComposableSingletonsSDUiAccountBalanceKt.lambda_1
    )
}
