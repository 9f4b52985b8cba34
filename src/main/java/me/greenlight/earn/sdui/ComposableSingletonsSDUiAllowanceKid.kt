/*
 * Holds one composable lambda. It builds a sample allowance-kid row with fixed weekly values,
 * wraps it alone in a non-root VerticalList and draws the list through its Ui call, padded with
 * medium theme spacing.
 */
package me.greenlight.earn.sdui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsSDUiAllowanceKidKt {
    /**
     * Unlike the parent sample, the cta here is a plain string key rather than null.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        VerticalList(
            id = "preview",
            isRoot = false,
            children = listOf(
                SDUiAllowanceKid(
                    id = "allowanceKidView",
                    title = "Weekly on Fri",
                    subtitle = "Next payment on Friday, July 14",
                    allowance = "$5.00",
                    cta = "root_allowance_child_view_action"
                )
            )
        ).Ui(Modifier.padding(GLUiTheme.spacing.md))
    }

}
