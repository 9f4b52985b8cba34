/*
 * Holds one composable lambda. It builds a sample allowance-parent row showing a "$5.00" amount
 * under an "Edit" label, places it alone in a non-root VerticalList and draws it with medium theme
 * padding.
 */
package me.greenlight.earn.sdui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsSDUiAllowanceParentKt {
    /**
     * Both cta and containerCta are null, so this sample supplies only display text and no action
     * values.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        VerticalList(
            id = "preview",
            isRoot = false,
            children = listOf(
                SDUiAllowanceParent(
                    id = "allowanceParentView",
                    title = "Weekly on Fri",
                    content = "$5.00",
                    subtitle = "Next payment on Friday, July 14",
                    ctaLabel = "Edit",
                    cta = null,
                    containerCta = null
                )
            )
        ).Ui(Modifier.padding(GLUiTheme.spacing.md))
    }

}
