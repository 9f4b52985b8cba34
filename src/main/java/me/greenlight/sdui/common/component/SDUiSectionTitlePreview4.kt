/*
 * Calls SectionTitleWithBadgeVariants with a null first argument and an empty string as the
 * second. This function is internal and extends ColumnScope.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.SDUiSectionTitlePreview4() {
    SectionTitleWithBadgeVariants(
        null,
        ""
    )
}
