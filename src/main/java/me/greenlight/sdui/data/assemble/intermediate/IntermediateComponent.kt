package me.greenlight.sdui.data.assemble.intermediate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent

/**
 * An [IntermediateComponent] is a placeholder for an actual [SDUiComponent] which is temporarily
 * embedded in the component tree. It must never be rendered.
 */
@ExcludeFromGeneratedCoverageReport("This is a marker class with not logic")
sealed class IntermediateComponent : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        // Placeholders must be replaced before rendering; reaching here throws
        // IllegalStateException. Subclasses are confined to this sealed hierarchy.
        error("This component should never be rendered")
    }
}
