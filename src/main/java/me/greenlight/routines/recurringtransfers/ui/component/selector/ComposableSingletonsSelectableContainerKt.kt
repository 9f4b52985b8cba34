/*
 * Holds one reusable composable lambda for a column scope, and that lambda's body draws nothing.
 */
package me.greenlight.routines.recurringtransfers.ui.component.selector

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$SelectableContainerKt` {
    /**
     * Because this is a var, it can be reassigned, and its default adds no children to the column.
     */
    var lambda_1: @Composable ColumnScope.() -> Unit = { }
}
