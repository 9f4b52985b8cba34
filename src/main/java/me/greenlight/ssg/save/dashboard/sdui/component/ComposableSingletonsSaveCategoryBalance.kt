/*
 * Holds composable lambdas that render SaveCategoryBalance with fixed sample values: an icon name,
 * the title "General Savings" and the balance text "$20.0". The first four entries pass a non-null
 * icon name, and later entries add a progress of 0.7. The last pair passes a null icon. Each
 * wrapper's Surface uses GLUiTheme.colors.screenSurface as its color.
 */
package me.greenlight.ssg.save.dashboard.sdui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

// Preview content for SaveCategoryBalance; even-numbered entries wrap the preceding one in a themed surface.
internal object `ComposableSingletons$SaveCategoryBalanceKt` {
    /**
     * No progress is passed here, so SaveCategoryBalance's default value for that parameter
     * applies. The backslash keeps the dollar sign literal rather than starting a string template.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SaveCategoryBalance("ic_piggy_bank", "General Savings", "\$20.0")
    }
    internal val lambda_2: @Composable () -> Unit = {
        Surface(GLUiTheme.colors.screenSurface, content = lambda_1)
    }
    /**
     * Same arguments as lambda_1, so lambda_4 renders the same content as lambda_2.
     */
    internal val lambda_3: @Composable () -> Unit = {
        SaveCategoryBalance("ic_piggy_bank", "General Savings", "\$20.0")
    }
    internal val lambda_4: @Composable () -> Unit = {
        Surface(GLUiTheme.colors.screenSurface, content = lambda_3)
    }
    /**
     * The first entry with progress, given as the Float 0.7f; lambda_7 repeats these arguments
     * exactly.
     */
    internal val lambda_5: @Composable () -> Unit = {
        SaveCategoryBalance("ic_piggy_bank", "General Savings", "\$20.0", progress = 0.7f)
    }
    internal val lambda_6: @Composable () -> Unit = {
        Surface(GLUiTheme.colors.screenSurface, content = lambda_5)
    }
    internal val lambda_7: @Composable () -> Unit = {
        SaveCategoryBalance("ic_piggy_bank", "General Savings", "\$20.0", progress = 0.7f)
    }
    internal val lambda_8: @Composable () -> Unit = {
        Surface(GLUiTheme.colors.screenSurface, content = lambda_7)
    }
    /**
     * The first parameter accepts null, and this is the only entry that omits the icon name.
     */
    internal val lambda_9: @Composable () -> Unit = {
        SaveCategoryBalance(null, "General Savings", "\$20.0", progress = 0.7f)
    }
    internal val lambda_10: @Composable () -> Unit = {
        Surface(GLUiTheme.colors.screenSurface, content = lambda_9)
    }
}
