/*
 * Composes the retention warning content through the fragment, with top padding and a view model.
 */
package me.greenlight.plan.v2.downgradetocoreretention

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.ui.token.GLUiTheme

internal class DowngradeToCoreRetentionPlanUiContent(
    private val fragment: DowngradeToCoreRetentionPlanFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.padding(top = GLUiTheme.spacing.md)
        // viewModel() returns the instance held by the current ViewModelStoreOwner, so
        // recomposition reuses it instead of recreating it.
        val viewModel = viewModel<DowngradeToCoreRetentionPlanViewModel>()
        fragment.CoreRetentionWarningContent(modifier, viewModel)
    }
}
