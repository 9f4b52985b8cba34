/*
 * Fetches the screen's ViewModel during composition and hands it, a top padding and the fragment's
 * deeplink flag to the fragment's warning content.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import me.greenlight.ui.token.GLUiTheme

internal class WarningContentHost(
    private val fragment: CoreRetentionPlanWarningFragment
) {
    /**
     * Hosts the warning flow Composables.
     */
    @Composable
    fun Content() {
        val warningPadding = Modifier.padding(top = GLUiTheme.spacing.md)
        // The instance is scoped to the nearest ViewModelStoreOwner, so recomposition reuses the
        // same ViewModel.
        val model: CoreRetentionPlanWarningViewModel = viewModel()
        fragment.CoreRetentionWarningContent(warningPadding, model, fragment.shouldDeeplink)
    }
}
